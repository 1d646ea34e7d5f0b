// Stand-in for the engine's function: the parameter tree the engine hands it, and calculate.
package com.raqsoft.report.model.expression;

import com.raqsoft.report.usermodel.Context;

public abstract class Function {
	public ParamNode param;

	public abstract Object calculate(Context ctx);
}
