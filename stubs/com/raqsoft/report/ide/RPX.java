// Stand-in for the designer's start class: data sources from the options, "datasource.NAME=url,user,password".
package com.raqsoft.report.ide;

import com.raqsoft.report.base.tool.GV;
import com.raqsoft.report.ide.base.ConfigOptions;

public class RPX {
	public static void loadDataSources() {
		for (String key : ConfigOptions.options.stringPropertyNames()) {
			if (key.startsWith("datasource.")) {
				String[] v = ConfigOptions.options.getProperty(key).split(",", -1);
				GV.dsModel.addElement(new String[] { key.substring(11), v[0], v.length > 1 ? v[1] : "",
						v.length > 2 ? v[2] : "" });
			}
		}
	}
}
