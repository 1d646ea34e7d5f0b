// Stand-in for the engine's report parameter: holds what is set.
package com.raqsoft.report.usermodel;

import java.io.Serializable;

public class Param implements Serializable {
	private String name;
	private byte dataType, paramType;
	private Object value;

	public void setParamName(String name) {
		this.name = name;
	}

	public void setDataType(byte type) {
		dataType = type;
	}

	public void setParamType(byte type) {
		paramType = type;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
