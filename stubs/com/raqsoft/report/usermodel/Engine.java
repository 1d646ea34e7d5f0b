// Stand-in for the report engine, which is not rebuilt: the definition is given back as the report.
package com.raqsoft.report.usermodel;

import com.raqsoft.report.model.ReportDefine;

public class Engine {
	private ReportDefine rd;
	private Context ctx;

	public Engine(ReportDefine rd, Context ctx) {
		this.rd = rd;
		this.ctx = ctx;
	}

	public IReport calc() {
		return rd;
	}
}
