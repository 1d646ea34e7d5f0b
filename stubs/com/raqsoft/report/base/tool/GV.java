// Stand-in for the designer's globals.
package com.raqsoft.report.base.tool;

import com.raqsoft.report.ide.base.DataSourceListModel;
import com.raqsoft.report.usermodel.Context;
import com.raqsoft.report.usermodel.DataSourceConfig;

public class GV {
	/** the report file extension */
	public static String fileExtNames = "rpx";
	public static DataSourceListModel dsModel;

	public static String tildeColName(String dsName, String operation, String colName) {
		return colName;
	}

	/** a context with every data source of dsModel */
	public static Context prepareContext() {
		Context ctx = new Context();
		for (int i = 0; i < dsModel.size(); i++) {
			String[] ds = dsModel.get(i);
			ctx.setDataSourceConfig(ds[0], new DataSourceConfig(0, false, null, null, false));
			ctx.setDataSourceURL(ds[0], ds[1], ds[2], ds[3]);
		}
		return ctx;
	}
}
