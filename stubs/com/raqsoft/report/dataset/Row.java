// Stand-in for the engine's data set row: data 1-based, and a value set on it.
package com.raqsoft.report.dataset;

import com.raqsoft.report.model.expression.Expression;
import com.raqsoft.report.usermodel.Context;

import java.util.HashMap;

public class Row implements DsValue {
	private DataSet ds;
	private Object[] data;
	private Object value;

	Row(DataSet ds, int colCount) {
		this.ds = ds;
		data = new Object[colCount];
	}

	public void setData(int col, Object v) {
		data[col - 1] = v;
	}

	public Object getData(int col) {
		return data[col - 1];
	}

	public int getDataCount() {
		return data.length;
	}

	public void setValue(Object v) {
		value = v;
	}

	public Object getValue() {
		return value;
	}

	/** evaluates with this row's columns, by column name, over the context's parameters */
	public Object evaluate(Expression exp, Context ctx) {
		HashMap<String, Object> vars = new HashMap<String, Object>(ctx.getParamMap(false));
		for (int i = 0; i < ds.getColCount(); i++) {
			vars.put(ds.getColInfo(i).getColName(), data[i]);
		}
		return exp.evaluate(vars);
	}

	public boolean test(Expression exp, Context ctx) {
		return Boolean.TRUE.equals(evaluate(exp, ctx));
	}
}
