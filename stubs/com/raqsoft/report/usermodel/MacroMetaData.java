// Stand-in for the engine's macro list: holds what is added, in order.
package com.raqsoft.report.usermodel;

import java.util.ArrayList;

public class MacroMetaData extends ArrayList<Macro> {
	public void addMacro(Macro macro) {
		add(macro);
	}
}
