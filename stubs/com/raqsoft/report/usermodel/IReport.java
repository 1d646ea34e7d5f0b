// Stand-in for the engine's report: a grid of cells, 1-based.
package com.raqsoft.report.usermodel;

public interface IReport {
	int getRowCount();

	int getColCount();

	INormalCell getCell(int row, int col);
}
