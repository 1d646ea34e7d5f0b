// Stand-in for the engine's custom data set config: arg names and values.
package com.raqsoft.report.usermodel;

public class CustomDataSetConfig extends DataSetConfig {
	private String[] argNames, argValues;

	public void setArgNames(String[] names) {
		argNames = names;
	}

	public String[] getArgNames() {
		return argNames;
	}

	public void setArgValue(String[] values) {
		argValues = values;
	}

	public String[] getArgValue() {
		return argValues;
	}
}
