// Stand-in for the engine's row cell: holds its row type.
package com.raqsoft.report.model;

import com.raqsoft.report.usermodel.IRowCell;

import java.io.Serializable;

public class RowCell implements IRowCell, Serializable {
	private byte rowType;

	public void setRowType(byte type) {
		rowType = type;
	}
}
