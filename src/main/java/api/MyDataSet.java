/*
 * Builds a custom data set. It first opens and closes a connection to the configured or default
 * data source, then prints the report parameters and the data set's own arguments, and returns a
 * fixed data set of 100 rows and 3 columns. Arguments named intValue and expValue, matched without
 * regard to case, are parsed as an integer and evaluated as an expression.
 */
package api;

import com.raqsoft.common.ReportError;
import com.raqsoft.report.dataset.ColInfoBase;
import com.raqsoft.report.dataset.CustomDataSetFactory;
import com.raqsoft.report.dataset.DataSet;
import com.raqsoft.report.dataset.Row;
import com.raqsoft.report.model.expression.Expression;
import com.raqsoft.report.usermodel.Context;
import com.raqsoft.report.usermodel.CustomDataSetConfig;
import com.raqsoft.report.usermodel.DataSetConfig;

import java.sql.Connection;
import java.util.Iterator;
import java.util.Map;

public class MyDataSet extends CustomDataSetFactory {
	public DataSet createDataSet(Context ctx, DataSetConfig dsc,
			boolean retrieve) {
		// step 0: 验证数据源是否可以正常连接
		String datasourceName = dsc.getDataSourceName();
		// If no databasource was set, use the default data source.
		if (datasourceName == null || "".equals(datasourceName)) {
			datasourceName = ctx.getDefDataSourceName();
		}
		// The connection is opened only as a check and closed at once. Any failure is printed and
		// does not stop the data set from being built.
		try {
			Connection con = ctx.getConnectionFactory(datasourceName)
					.getConnection();
			System.out.println("得到的数据源是:" + con);
			con.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// step1 : 获取报表传入参数，Map(key,value)中key值为参数名称，value为参数值
		Map map = ctx.getParamMap(false);
		if (map != null) {
			Iterator it = map.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next().toString();
				Object value = map.get(key);
				System.out.println("报表传入的参数" + key + "的值是:" + value);
			}
		}
		// step2 : 获取定义数据集时传入的参数， 根据参数名称取到参数值。
		String[] args = null;
		Object expValue = null;
		int intValue = 0;
		String key = null;
		String value = null;

		// The config is cast to CustomDataSetConfig, so any other config type fails here. Argument
		// names and values are paired by index.
		CustomDataSetConfig cdsc = (CustomDataSetConfig) dsc;
		args = cdsc.getArgNames();
		String[] vals = cdsc.getArgValue();

		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				key = args[i];

				if (key != null) {
					value = vals[i];
					System.out.println("定义数据集时传入参数" + key + "的值是:" + value);

					if (key.equalsIgnoreCase("intValue")) {
						intValue = Integer.parseInt(value);
					} else if (key.equalsIgnoreCase("expValue")) {// 根据表达式argvalue进行计算，返回结果
						Expression exp = new Expression(ctx, value);
						expValue = exp.calculate(ctx);
					}
					System.out.println("定义数据集时传入参数" + key + "的值是:" + expValue);
				}
			}
		}

		// step3 : 构造数据集，DataSet(int rowCount,int colCount,String name)
		int rowCount = 100;
		int colCount = 3;
		String name = "ds2";
		// 列的名称
		String[] colNames = { "字段A", "字段B", "字段C" };
		DataSet ds2 = new DataSet(rowCount, colCount, name);
		for (int i = 0; i < colCount; i++) {
			ColInfoBase ci = new ColInfoBase();
			ci.setColName(colNames[i]);
			ci.setColTitle(colNames[i]);
			ci.setDataType((byte) 11);// 为该列数据设置数据类型
			ds2.addColInfo(ci);
		}

		// 赋值开始
		for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
			// Row i holds the strings "A"+i, "B"+i and "C"+i; row 5, for example, is A5, B5, C5.
			// setData is passed i + 1, so columns are addressed from 1.
			Row row = ds2.addRow();
			String valA = "A" + rowIndex;
			String valB = "B" + rowIndex;
			String valC = "C" + rowIndex;
			Object[] rowData = { valA, valB, valC };
			for (int i = 0; i < colCount; i++) {
				// A failure while setting a cell is rethrown as a ReportError that carries the
				// original message and cause.
				try {
					// 给每个单元格赋值
					row.setData(i + 1, rowData[i]);
				} catch (Exception e) {
					// 保存错误信息，返回给报表主程序进行错误提示
					throw new ReportError(e.getMessage(), e);
				}
			}
		}
		System.out.println("ds2数据集构造完成！");
		return ds2;
	}
}
