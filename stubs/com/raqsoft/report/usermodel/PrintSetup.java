// Stand-in for the engine's print setup: holds what is set.
package com.raqsoft.report.usermodel;

import java.io.Serializable;

public class PrintSetup implements Serializable {
	private boolean backGraphPrinted;
	private short paper;

	public void setBackGraphPrinted(boolean printed) {
		backGraphPrinted = printed;
	}

	public void setPaper(short paper) {
		this.paper = paper;
	}
}
