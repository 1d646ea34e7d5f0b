// Stand-in for the engine's SQL data set config: the SQL and its param slots.
package com.raqsoft.report.usermodel;

import java.util.ArrayList;

public class SQLDataSetConfig extends DataSetConfig {
	private String sql;
	private ArrayList<String> paramExps = new ArrayList<String>();

	public void setSQL(String sql) {
		this.sql = sql;
	}

	public String getSQL() {
		return sql;
	}

	public void addParam() {
		paramExps.add(null);
	}

	public void setParamExp(int index, String exp) {
		paramExps.set(index, exp);
	}

	public String getParamExp(int index) {
		return paramExps.get(index);
	}
}
