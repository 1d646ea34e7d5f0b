// Stand-in for the engine's data set config: name and data source name.
package com.raqsoft.report.usermodel;

import java.io.Serializable;

public class DataSetConfig implements Serializable {
	private String name, dataSourceName;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDataSourceName(String name) {
		dataSourceName = name;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}
}
