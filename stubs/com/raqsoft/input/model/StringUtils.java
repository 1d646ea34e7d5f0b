// Stand-in for the fill-in report's string tool.
package com.raqsoft.input.model;

public class StringUtils {
	public static boolean isValidString(Object s) {
		return s instanceof String && ((String) s).trim().length() > 0;
	}
}
