// Stand-in for the engine's row cell.
package com.raqsoft.report.usermodel;

public interface IRowCell {
	void setRowType(byte type);
}
