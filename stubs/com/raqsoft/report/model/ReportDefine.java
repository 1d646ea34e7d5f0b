// Stand-in for the engine's report definition: a rows x cols grid of cells, 1-based, and what is set on it.
package com.raqsoft.report.model;

import com.raqsoft.report.usermodel.DataSetMetaData;
import com.raqsoft.report.usermodel.ExportConfig;
import com.raqsoft.report.usermodel.INormalCell;
import com.raqsoft.report.usermodel.IReport;
import com.raqsoft.report.usermodel.IRowCell;
import com.raqsoft.report.usermodel.MacroMetaData;
import com.raqsoft.report.usermodel.ParamMetaData;
import com.raqsoft.report.usermodel.PrintSetup;
import com.raqsoft.report.usermodel.SubReportMetaData;

import java.io.Serializable;

public class ReportDefine implements IReport, Serializable {
	private NormalCell[][] cells;
	private RowCell[] rowCells;
	private byte submit;
	private PrintSetup printSetup;
	private ExportConfig exportConfig;
	private SubReportMetaData subReportMetaData;
	private ParamMetaData paramMetaData;
	private MacroMetaData macroMetaData;
	private DataSetMetaData dataSetMetaData;

	public ReportDefine(int rows, int cols) {
		cells = new NormalCell[rows][cols];
		rowCells = new RowCell[rows];
		for (int r = 0; r < rows; r++) {
			rowCells[r] = new RowCell();
			for (int c = 0; c < cols; c++) {
				cells[r][c] = new NormalCell();
			}
		}
	}

	public int getRowCount() {
		return cells.length;
	}

	public int getColCount() {
		return cells[0].length;
	}

	public INormalCell getCell(int row, int col) {
		return cells[row - 1][col - 1];
	}

	public IRowCell getRowCell(int row) {
		return rowCells[row - 1];
	}

	public void setSubmit(byte submit) {
		this.submit = submit;
	}

	public void setPrintSetup(PrintSetup setup) {
		printSetup = setup;
	}

	public void setExportConfig(ExportConfig config) {
		exportConfig = config;
	}

	public void setSubReportMetaData(SubReportMetaData data) {
		subReportMetaData = data;
	}

	public void setParamMetaData(ParamMetaData data) {
		paramMetaData = data;
	}

	public ParamMetaData getParamMetaData() {
		return paramMetaData;
	}

	public void setMacroMetaData(MacroMetaData data) {
		macroMetaData = data;
	}

	public void setDataSetMetaData(DataSetMetaData data) {
		dataSetMetaData = data;
	}

	public DataSetMetaData getDataSetMetaData() {
		return dataSetMetaData;
	}

	public void setBBColor(int row, short col, int color) {
		cells[row - 1][col - 1].borders.put("BBColor", color);
	}

	public void setBBStyle(int row, short col, byte style) {
		cells[row - 1][col - 1].borders.put("BBStyle", style);
	}

	public void setBBWidth(int row, short col, float width) {
		cells[row - 1][col - 1].borders.put("BBWidth", width);
	}

	public void setLBColor(int row, short col, int color) {
		cells[row - 1][col - 1].borders.put("LBColor", color);
	}

	public void setLBStyle(int row, short col, byte style) {
		cells[row - 1][col - 1].borders.put("LBStyle", style);
	}

	public void setLBWidth(int row, short col, float width) {
		cells[row - 1][col - 1].borders.put("LBWidth", width);
	}

	public void setRBColor(int row, short col, int color) {
		cells[row - 1][col - 1].borders.put("RBColor", color);
	}

	public void setRBStyle(int row, short col, byte style) {
		cells[row - 1][col - 1].borders.put("RBStyle", style);
	}

	public void setRBWidth(int row, short col, float width) {
		cells[row - 1][col - 1].borders.put("RBWidth", width);
	}

	public void setTBColor(int row, short col, int color) {
		cells[row - 1][col - 1].borders.put("TBColor", color);
	}

	public void setTBStyle(int row, short col, byte style) {
		cells[row - 1][col - 1].borders.put("TBStyle", style);
	}

	public void setTBWidth(int row, short col, float width) {
		cells[row - 1][col - 1].borders.put("TBWidth", width);
	}
}
