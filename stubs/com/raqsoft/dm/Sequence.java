// Stand-in for the engine's licence check: it refuses every licence file.
package com.raqsoft.dm;

import com.raqsoft.common.ReportError;

import java.io.InputStream;

public class Sequence {
	public static void readLicense(byte product, String file) {
		throw new ReportError("License refused: " + file);
	}

	public static void readLicense(byte product, InputStream in) {
		throw new ReportError("License refused.");
	}
}
