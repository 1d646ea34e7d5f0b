// Stand-in for the engine's macro: holds what is set.
package com.raqsoft.report.usermodel;

import java.io.Serializable;

public class Macro implements Serializable {
	private String name, value;
	private byte type;

	public void setMacroName(String name) {
		this.name = name;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public void setMacroValue(String value) {
		this.value = value;
	}
}
