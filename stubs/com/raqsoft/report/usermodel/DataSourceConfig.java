// Stand-in for the engine's data source config: holds what it is made with.
package com.raqsoft.report.usermodel;

public class DataSourceConfig {
	private int dbType;
	private boolean needTranscode, useSchema;
	private String clientCharset, dbCharset;

	public DataSourceConfig(int dbType, boolean needTranscode, String clientCharset, String dbCharset,
			boolean useSchema) {
		this.dbType = dbType;
		this.needTranscode = needTranscode;
		this.clientCharset = clientCharset;
		this.dbCharset = dbCharset;
		this.useSchema = useSchema;
	}
}
