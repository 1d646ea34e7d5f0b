// Stand-in for the engine's data set list: holds what is added, in order.
package com.raqsoft.report.usermodel;

import java.util.ArrayList;

public class DataSetMetaData extends ArrayList<DataSetConfig> {
	public void addDataSetConfig(DataSetConfig config) {
		add(config);
	}
}
