// Stand-in for the designer's globals: the open report, its maps, the main window and the data set panel.
package com.raqsoft.report.ide;

import com.raqsoft.report.ide.base.CellStylePack;
import com.raqsoft.report.ide.base.NormalCellPack;
import com.raqsoft.report.ide.custom.IPanelDataSet;
import com.raqsoft.report.model.ReportDefine;
import com.raqsoft.report.usermodel.DataSetConfig;
import com.raqsoft.report.usermodel.SQLDataSetConfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GVIde {
	public static ReportDefine reportEditor;
	public static HashMap<String, NormalCellPack> locPresetCells = new HashMap<String, NormalCellPack>();
	public static HashMap<String, CellStylePack> cssStyleManager = new HashMap<String, CellStylePack>();
	public static ToolBarProperty toolBarProperty = new ToolBarProperty();
	public static IPanelDataSet dataset;
	private static FrameMain frameMain;

	public static FrameMain getFrameMain() {
		if (frameMain == null) {
			frameMain = new FrameMain();
		}
		return frameMain;
	}

	/** each data set of the open report and its column names; a SQL data set's are its select list */
	public static Map<String, Vector<String>> getDataSetCols(boolean b1, boolean b2) {
		Map<String, Vector<String>> map = new LinkedHashMap<String, Vector<String>>();
		if (reportEditor == null || reportEditor.getDataSetMetaData() == null) {
			return map;
		}
		for (DataSetConfig dsc : reportEditor.getDataSetMetaData()) {
			Vector<String> cols = new Vector<String>();
			if (dsc instanceof SQLDataSetConfig) {
				Matcher m = Pattern.compile("(?is)select\\s+(.*?)\\s+from\\s").matcher(((SQLDataSetConfig) dsc).getSQL());
				if (m.find()) {
					for (String col : m.group(1).split(",")) {
						col = col.trim();
						cols.add(col.substring(Math.max(col.lastIndexOf('.'), col.lastIndexOf(' ')) + 1));
					}
				}
			}
			map.put(dsc.getName(), cols);
		}
		return map;
	}
}
