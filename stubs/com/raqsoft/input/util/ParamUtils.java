// Stand-in for the fill-in report's parameter tool: reads report N's parameters from
// <webRoot>/<cachePath>/N.properties, one name=value a line, in file order.
package com.raqsoft.input.util;

import com.raqsoft.common.ReportError;
import com.raqsoft.input.view.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ParamUtils {
	private static LinkedHashMap<String, Object> read(String report) {
		File f = new File(new File(Config.getWebRoot(), Config.getCachePath()), report + ".properties");
		if (!f.isFile()) {
			throw new ReportError("No parameter cache of report " + report + ": " + f.getPath());
		}
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		try {
			for (String line : Files.readAllLines(f.toPath())) {
				int i = line.indexOf('=');
				if (i > 0 && !line.startsWith("#")) {
					params.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
				}
			}
		} catch (Exception e) {
			throw new ReportError(e.getMessage(), e);
		}
		return params;
	}

	public static ArrayList<String> getShtParamNames(String report) {
		return new ArrayList<String>(read(report).keySet());
	}

	public static Object getShtParamValueByIndex(String report, int index) {
		return new ArrayList<Object>(read(report).values()).get(index);
	}

	public static Object getShtParamValueByName(String report, String name) {
		return read(report).get(name);
	}

	public static HashMap<String, Object> getShtParamsMap(String report) {
		return new LinkedHashMap<String, Object>(read(report));
	}

	public static String getShtParamsJson(String report) {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : read(report).entrySet()) {
			if (sb.length() > 1) {
				sb.append(',');
			}
			sb.append(quote(e.getKey())).append(':').append(quote(String.valueOf(e.getValue())));
		}
		return sb.append('}').toString();
	}

	private static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
