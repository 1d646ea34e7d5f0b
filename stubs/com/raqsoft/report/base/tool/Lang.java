// Stand-in for the designer's texts: lang.properties beside this file.
package com.raqsoft.report.base.tool;

import com.raqsoft.common.MessageManager;

public class Lang {
	private static MessageManager mm = new MessageManager("com.raqsoft.report.base.tool.lang");

	public static String getText(String key) {
		return mm.getMessage(key);
	}
}
