// Stand-in for the engine's parameter list: holds what is added, in order.
package com.raqsoft.report.usermodel;

import java.util.ArrayList;

public class ParamMetaData extends ArrayList<Param> {
	public void addParam(Param param) {
		add(param);
	}
}
