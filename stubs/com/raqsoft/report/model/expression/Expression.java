// Stand-in for the engine's expression: a JEXL expression over the context's parameters.
package com.raqsoft.report.model.expression;

import com.raqsoft.report.usermodel.Context;

import java.util.Map;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.jexl3.MapContext;

public class Expression {
	private static JexlEngine jexl = new JexlBuilder().strict(false).silent(false).create();
	private JexlExpression exp;

	public Expression(Context ctx, String text) {
		exp = jexl.createExpression(text);
	}

	public Object calculate(Context ctx) {
		return evaluate(ctx.getParamMap(false));
	}

	/** evaluates with these variables, e.g. a row's columns over the parameters */
	public Object evaluate(Map<String, Object> vars) {
		return exp.evaluate(new MapContext(vars));
	}
}
