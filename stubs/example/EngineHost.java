// Stand-in for the report engine's part in running a plug-in: makes the api class named first, hands it
// input from the command line and prints the result.
//   EngineHost DSMax <csv file> <group expression, "" for the root group> <params text>
//   EngineHost Encrypt <params text>
//   EngineHost DisabledCharChecker <param name> <value>
//   EngineHost LetterSpacing <browser> <font> <font size> <cell width>
//   EngineHost MyDataSet|MyDmDataSet [name=value]...   (data set args)
// Anywhere after the class: -Pname=value sets a report parameter, -Sname the data set's data source.
// The context's default data source "demo" is an in-memory HSQLDB database.
package example;

import com.raqsoft.report.dataset.ColInfoBase;
import com.raqsoft.report.dataset.DataSet;
import com.raqsoft.report.dataset.Group;
import com.raqsoft.report.dataset.IDataSetFactory;
import com.raqsoft.report.dataset.Row;
import com.raqsoft.report.model.expression.DSFunction;
import com.raqsoft.report.model.expression.Expression;
import com.raqsoft.report.model.expression.Function;
import com.raqsoft.report.model.expression.ParamNode;
import com.raqsoft.report.usermodel.Context;
import com.raqsoft.report.usermodel.CustomDataSetConfig;
import com.raqsoft.report.usermodel.ILetterSpacing;
import com.raqsoft.report.util.IParamChecker;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

public class EngineHost {
	public static void main(String[] args) throws Exception {
		Context ctx = new Context();
		ctx.setDefDataSourceName("demo");
		ctx.setConnection("demo", DriverManager.getConnection("jdbc:hsqldb:mem:demo", "sa", ""));
		CustomDataSetConfig cfg = new CustomDataSetConfig();
		cfg.setName("ds1");
		ArrayList<String> rest = new ArrayList<String>();
		for (int i = 1; i < args.length; i++) {
			if (args[i].startsWith("-P")) {
				String[] nv = args[i].substring(2).split("=", 2);
				ctx.getParamMap(false).put(nv[0], nv[1]);
			} else if (args[i].startsWith("-S")) {
				cfg.setDataSourceName(args[i].substring(2));
			} else {
				rest.add(args[i]);
			}
		}
		Object plugin = Class.forName("api." + args[0]).getDeclaredConstructor().newInstance();
		if (plugin instanceof Function) {
			Function f = (Function) plugin;
			if (f instanceof DSFunction) {
				DataSet ds = readCsv(rest.remove(0));
				String group = rest.remove(0);
				ds.setCurrent(group.length() == 0 ? ds.getRootGroup()
						: ds.getRootGroup().filter(new Expression(ctx, group), ctx));
				((DSFunction) f).ds = ds;
			}
			f.param = ParamNode.parse(ctx, rest.isEmpty() ? null : rest.get(0));
			Object v = f.calculate(ctx);
			System.out.println(v instanceof Row ? text((Row) v) : v);
		} else if (plugin instanceof IParamChecker) {
			IParamChecker checker = (IParamChecker) plugin;
			System.out.println(checker.check(rest.get(0), rest.get(1)) + " " + checker.getCause());
		} else if (plugin instanceof ILetterSpacing) {
			System.out.println(((ILetterSpacing) plugin).calc(Integer.parseInt(rest.get(0)), rest.get(1),
					Integer.parseInt(rest.get(2)), Integer.parseInt(rest.get(3))));
		} else {
			String[] names = new String[rest.size()], values = new String[rest.size()];
			for (int i = 0; i < rest.size(); i++) {
				String[] nv = rest.get(i).split("=", 2);
				names[i] = nv[0];
				values[i] = nv[1];
			}
			cfg.setArgNames(names);
			cfg.setArgValue(values);
			DataSet ds = ((IDataSetFactory) plugin).createDataSet(ctx, cfg, true);
			System.out.println("default data source: " + ctx.getDefDataSourceName());
			StringBuilder cols = new StringBuilder();
			for (int i = 0; i < ds.getColCount(); i++) {
				cols.append(' ').append(ds.getColInfo(i).getColName());
			}
			System.out.println("data set " + ds.getName() + ":" + cols);
			Group rows = ds.getRootGroup();
			for (int i = 0; i < rows.getRowCount(); i++) {
				System.out.println(text(rows.getRow(i)));
			}
		}
	}

	/** a CSV file, its first line the column names; numbers are read as numbers, empty fields as null */
	public static DataSet readCsv(String file) throws Exception {
		List<String> lines = Files.readAllLines(Paths.get(file));
		String[] names = lines.get(0).split(",");
		DataSet ds = new DataSet(lines.size() - 1, names.length, "ds");
		for (String name : names) {
			ColInfoBase ci = new ColInfoBase();
			ci.setColName(name.trim());
			ds.addColInfo(ci);
		}
		for (String line : lines.subList(1, lines.size())) {
			String[] v = line.split(",", -1);
			Row row = ds.addRow();
			for (int i = 0; i < v.length && i < names.length; i++) {
				String s = v[i].trim();
				row.setData(i + 1, s.length() == 0 ? null : s.matches("-?\\d+(\\.\\d+)?") ? new BigDecimal(s) : s);
			}
		}
		return ds;
	}

	private static String text(Row row) {
		StringBuilder sb = new StringBuilder("row [");
		for (int i = 1; i <= row.getDataCount(); i++) {
			sb.append(i > 1 ? ", " : "").append(row.getData(i));
		}
		return sb.append("] value ").append(row.getValue()).toString();
	}
}
