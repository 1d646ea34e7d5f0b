// Stand-in for the engine's data set: columns, rows and the value the engine made current.
package com.raqsoft.report.dataset;

import java.util.ArrayList;

public class DataSet {
	private String name;
	private int colCount;
	private ArrayList<ColInfoBase> colInfos = new ArrayList<ColInfoBase>();
	private ArrayList<Row> rows;
	private DsValue current;

	public DataSet(int rowCount, int colCount, String name) {
		this.name = name;
		this.colCount = colCount;
		rows = new ArrayList<Row>(rowCount);
	}

	public String getName() {
		return name;
	}

	public void addColInfo(ColInfoBase info) {
		colInfos.add(info);
	}

	public ColInfoBase getColInfo(int i) {
		return colInfos.get(i);
	}

	public int getColCount() {
		return colInfos.size();
	}

	public Row addRow() {
		Row row = new Row(this, colCount);
		rows.add(row);
		return row;
	}

	public Group getRootGroup() {
		return new Group(rows);
	}

	public void setCurrent(DsValue value) {
		current = value;
	}

	public DsValue getCurrent() {
		return current;
	}

	public Row getNullRow() {
		return new Row(this, colCount);
	}
}
