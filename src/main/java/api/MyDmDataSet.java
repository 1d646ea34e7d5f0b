/*
 * Builds a data set by delegating to the esProc data set factory. It copies the data set name and
 * turns the custom arguments into an esProc configuration. An argument named dfxPath, matched
 * without regard to case, sets the script file; all other arguments become script parameters in
 * their original order.
 */
package api;

import com.raqsoft.common.ReportError;
import com.raqsoft.input.model.StringUtils;
import com.raqsoft.report.dataset.DataSet;
import com.raqsoft.report.dataset.EsProcDataSetFactory;
import com.raqsoft.report.dataset.IDataSetFactory;
import com.raqsoft.report.usermodel.Context;
import com.raqsoft.report.usermodel.CustomDataSetConfig;
import com.raqsoft.report.usermodel.DataSetConfig;
import com.raqsoft.report.usermodel.EsProcDataSetConfig;

import java.util.ArrayList;
import java.util.List;

public class MyDmDataSet implements IDataSetFactory {

	public DataSet createDataSet(Context ctx, DataSetConfig dsc,
			boolean retrieve) {
		DataSet dataset = null;
		try {

			// 设置指定的新的数据源名称
			if (StringUtils.isValidString(dsc.getDataSourceName())) {
				ctx.setDefDataSourceName(dsc.getDataSourceName());
			}

			// 使用esproc自定义数据集
			EsProcDataSetFactory esprocfactory = new EsProcDataSetFactory();
			EsProcDataSetConfig esprocConfig = new EsProcDataSetConfig();

			esprocConfig.setName(dsc.getName());

			// 通过CustomDataSetConfig定义数据集参数
			CustomDataSetConfig customConfig = (CustomDataSetConfig) dsc;

			String[] argname = customConfig.getArgNames();
			String[] argvalue = customConfig.getArgValue();

			if (argname != null && argvalue != null) {
				// Arguments are mapped only when both arrays exist and have the same length.
				// Otherwise the esProc config gets no script file and no parameters from here.
				if (argname.length == argvalue.length) {
					// 数据集参数转换为esproc的参数
					List<String> esprocNames = new ArrayList<String>();
					List<String> esprocValues = new ArrayList<String>();

					for (int i = 0; i < argname.length; i++) {
						String arg = argname[i];
						// dfxPath 参数设置为dfx脚本文件路径
						if ("dfxPath".equalsIgnoreCase(arg)) {
							esprocConfig.setDfxFileName(argvalue[i]);
						} else {
							// 其它作为esproc脚本文件参数
							esprocNames.add(argname[i]);
							esprocValues.add(argvalue[i]);
						}
					}

					esprocConfig.setParamNames(esprocNames);
					esprocConfig.setParamExps(esprocValues);
				}
			}

			// 创建数据集
			dataset = esprocfactory.createDataSet(ctx, esprocConfig, retrieve);
		} catch (Exception e) {

			// Any failure reaches the caller as a ReportError.
			throw new ReportError(e.getMessage(), e);
		}
		return dataset;
	}

	public int getIncreasedValueNum() {

		return 0;
	}

	/**
	 * The monitor flag is ignored, so this behaves exactly like createDataSet.
	 */
	@Override
	public DataSet createDataSetM(Context ctx, DataSetConfig dsc,
			boolean retrieve, boolean monitor) {

		return createDataSet(ctx, dsc, retrieve);
	}

}
