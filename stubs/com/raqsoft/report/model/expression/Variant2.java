// Stand-in for the engine's value tool.
package com.raqsoft.report.model.expression;

import java.math.BigDecimal;

public class Variant2 {
	public static Object getValue(Object v, boolean b) {
		return v;
	}

	public static Object getSingleValue(Object v, boolean b) {
		return v;
	}

	public static int compare2(Object a, Object b) {
		if (a instanceof Number && b instanceof Number) {
			return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
		}
		return ((Comparable) a).compareTo(b);
	}
}
