// Stand-in for the engine's export config: holds what is set.
package com.raqsoft.report.usermodel;

import java.io.Serializable;

public class ExportConfig implements Serializable {
	private boolean excelHiddenColExported;

	public void setExcelHiddenColExported(boolean exported) {
		excelHiddenColExported = exported;
	}
}
