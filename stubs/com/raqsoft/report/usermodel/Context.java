// Stand-in for the engine's context: data sources by name and the report's parameter map.
package com.raqsoft.report.usermodel;

import com.raqsoft.common.ReportError;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;

public class Context {
	private static Context initCtx;
	private String defDataSourceName;
	private HashMap<String, Connection> connections = new HashMap<String, Connection>();
	private HashMap<String, DataSourceConfig> configs = new HashMap<String, DataSourceConfig>();
	private HashMap<String, String[]> urls = new HashMap<String, String[]>();
	private HashMap<String, Object> params = new HashMap<String, Object>();

	public static void setInitCtx(Context ctx) {
		initCtx = ctx;
	}

	public void setDefDataSourceName(String name) {
		defDataSourceName = name;
	}

	public String getDefDataSourceName() {
		return defDataSourceName;
	}

	public void setConnection(String name, Connection con) {
		connections.put(name, con);
	}

	public void setDataSourceConfig(String name, DataSourceConfig config) {
		configs.put(name, config);
	}

	/** JDBC URL, user and password of a data source, as the designer's data source list gives them */
	public void setDataSourceURL(String name, String url, String user, String password) {
		urls.put(name, new String[] { url, user, password });
	}

	public IConnectionFactory getConnectionFactory(final String name) {
		return () -> {
			Connection con = connections.get(name);
			String[] url = urls.get(name);
			if (con != null || url == null) {
				return con;
			}
			return DriverManager.getConnection(url[0], url[1], url[2]);
		};
	}

	public Map<String, Object> getParamMap(boolean sysParam) {
		return params;
	}
}
