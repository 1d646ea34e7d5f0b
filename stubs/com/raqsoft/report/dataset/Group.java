// Stand-in for the engine's data set group: rows.
package com.raqsoft.report.dataset;

import com.raqsoft.report.model.expression.Expression;
import com.raqsoft.report.usermodel.Context;

import java.util.ArrayList;
import java.util.List;

public class Group implements DsValue {
	private List<Row> rows;

	Group(List<Row> rows) {
		this.rows = rows;
	}

	public int getRowCount() {
		return rows.size();
	}

	public Row getRow(int i) {
		return rows.get(i);
	}

	/** the rows passing the filter; a null filter gives the same rows */
	public Group filter(Expression exp, Context ctx) {
		if (exp == null) {
			return this;
		}
		ArrayList<Row> list = new ArrayList<Row>();
		for (Row row : rows) {
			if (row.test(exp, ctx)) {
				list.add(row);
			}
		}
		return new Group(list);
	}
}
