// Stand-in for the engine's script data set factory; the script engine is not rebuilt: the script file
// is run as a JEXL script with its params, and the data set holds one row with the script's result.
package com.raqsoft.report.dataset;

import com.raqsoft.report.model.expression.Expression;
import com.raqsoft.report.usermodel.Context;
import com.raqsoft.report.usermodel.EsProcDataSetConfig;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.MapContext;

public class EsProcDataSetFactory {
	public DataSet createDataSet(Context ctx, EsProcDataSetConfig cfg, boolean retrieve) throws Exception {
		String script = new String(Files.readAllBytes(Paths.get(cfg.getDfxFileName())), "UTF-8");
		MapContext vars = new MapContext();
		List<String> names = cfg.getParamNames();
		for (int i = 0; names != null && i < names.size(); i++) {
			vars.set(names.get(i), new Expression(ctx, cfg.getParamExps().get(i)).calculate(ctx));
		}
		Object result = new JexlBuilder().create().createScript(script).execute(vars);
		DataSet ds = new DataSet(1, 1, cfg.getName());
		ColInfoBase col = new ColInfoBase();
		col.setColName("result");
		ds.addColInfo(col);
		ds.addRow().setData(1, result);
		return ds;
	}
}
