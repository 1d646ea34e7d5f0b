// Stand-in for the engine's custom data set factory: createDataSetM hands on to createDataSet.
package com.raqsoft.report.dataset;

import com.raqsoft.report.usermodel.Context;
import com.raqsoft.report.usermodel.DataSetConfig;

public abstract class CustomDataSetFactory implements IDataSetFactory {
	public DataSet createDataSetM(Context ctx, DataSetConfig dsc, boolean retrieve, boolean monitor) {
		return createDataSet(ctx, dsc, retrieve);
	}
}
