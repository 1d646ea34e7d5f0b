// Stand-in for the engine's password tool: hex of the SHA-256 digest.
package com.raqsoft.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

public class PwdUtils {
	public static String encrypt(String pwd) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			return HexFormat.of().formatHex(md.digest(pwd.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new ReportError(e.getMessage(), e);
		}
	}
}
