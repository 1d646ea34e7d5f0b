// Stand-in for the engine's data set function: the data set it is called on.
package com.raqsoft.report.model.expression;

import com.raqsoft.report.dataset.DataSet;

public abstract class DSFunction extends Function {
	public DataSet ds;
}
