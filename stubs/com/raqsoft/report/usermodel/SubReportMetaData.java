// Stand-in for the engine's sub report list: holds what is added, in order.
package com.raqsoft.report.usermodel;

import java.util.ArrayList;

public class SubReportMetaData extends ArrayList<SubReportConfig> {
	public void addSubReportConfig(SubReportConfig config) {
		add(config);
	}
}
