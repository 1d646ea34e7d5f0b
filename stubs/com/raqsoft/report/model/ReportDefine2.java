// Stand-in for the engine's report definition of rows x cols cells.
package com.raqsoft.report.model;

public class ReportDefine2 extends ReportDefine {
	public ReportDefine2(int rows, int cols) {
		super(rows, cols);
	}
}
