// Stand-in for the engine's error.
package com.raqsoft.common;

public class ReportError extends RuntimeException {
	public ReportError(String msg) {
		super(msg);
	}

	public ReportError(String msg, Throwable cause) {
		super(msg, cause);
	}
}
