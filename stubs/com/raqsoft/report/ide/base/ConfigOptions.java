// Stand-in for the designer's options: the file options.properties in the folder report.home names.
package com.raqsoft.report.ide.base;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.Properties;

public class ConfigOptions {
	public static Properties options = new Properties();

	public static void load() throws Exception {
		try (Reader in = new FileReader(new File(System.getProperty("report.home"), "options.properties"))) {
			options.load(in);
		}
	}
}
