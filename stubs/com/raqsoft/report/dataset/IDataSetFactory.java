// Stand-in for the engine's data set factory plug-in type.
package com.raqsoft.report.dataset;

import com.raqsoft.report.usermodel.Context;
import com.raqsoft.report.usermodel.DataSetConfig;

public interface IDataSetFactory {
	DataSet createDataSet(Context ctx, DataSetConfig dsc, boolean retrieve);

	DataSet createDataSetM(Context ctx, DataSetConfig dsc, boolean retrieve, boolean monitor);
}
