// Stand-in for the engine's message manager: texts from a resource bundle, the key when missing.
package com.raqsoft.common;

import java.util.ResourceBundle;

public class MessageManager {
	private ResourceBundle bundle;

	public MessageManager(String bundleName) {
		bundle = ResourceBundle.getBundle(bundleName);
	}

	public String getMessage(String key) {
		return bundle.containsKey(key) ? bundle.getString(key) : key;
	}
}
