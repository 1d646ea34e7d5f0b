// Stand-in for the engine's sub report config: holds what is set.
package com.raqsoft.report.usermodel;

import java.io.Serializable;

public class SubReportConfig implements Serializable {
	private String name, url;
	private byte urlType;

	public void setName(String name) {
		this.name = name;
	}

	public void setURLType(byte type) {
		urlType = type;
	}

	public void setURL(String url) {
		this.url = url;
	}
}
