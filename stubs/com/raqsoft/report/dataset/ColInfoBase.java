// Stand-in for the engine's column info: name, title and data type.
package com.raqsoft.report.dataset;

public class ColInfoBase {
	private String colName, colTitle;
	private byte dataType;

	public void setColName(String name) {
		colName = name;
	}

	public String getColName() {
		return colName;
	}

	public void setColTitle(String title) {
		colTitle = title;
	}

	public void setDataType(byte type) {
		dataType = type;
	}
}
