// Stand-in for the engine's report view: a table of the report's cell values.
package com.raqsoft.report.usermodel;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class CSReport {
	private IReport report;

	public CSReport(IReport report) {
		this.report = report;
	}

	public JComponent getDisplayPane() {
		Object[][] values = new Object[report.getRowCount()][report.getColCount()];
		Object[] heads = new Object[report.getColCount()];
		for (int c = 1; c <= heads.length; c++) {
			heads[c - 1] = String.valueOf((char) ('A' + c - 1));
			for (int r = 1; r <= values.length; r++) {
				Object v = report.getCell(r, c).getValue();
				values[r - 1][c - 1] = v != null ? v : report.getCell(r, c).getExpMap();
			}
		}
		return new JScrollPane(new JTable(values, heads));
	}
}
