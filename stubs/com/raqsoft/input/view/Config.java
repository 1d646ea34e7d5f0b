// Stand-in for the fill-in report's config: web root and cache path.
package com.raqsoft.input.view;

public class Config {
	private static String webRoot, cachePath;

	public static void setWebRoot(String root) {
		webRoot = root;
	}

	public static String getWebRoot() {
		return webRoot;
	}

	public static void setCachePath(String path) {
		cachePath = path;
	}

	public static String getCachePath() {
		return cachePath;
	}
}
