// Stand-in for the engine's parameter checker plug-in type.
package com.raqsoft.report.util;

public interface IParamChecker {
	boolean check(String paramName, String inputValue);

	String getCause();
}
