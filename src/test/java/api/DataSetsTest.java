/*
 * Drives the MyDataSet and MyDmDataSet factories through the engine host example and checks the
 * lines it prints: the parameters, the column names and the rows. A @BeforeAll step writes the
 * sum.js script that the script data set runs. A direct call checks that unequal arrays of
 * argument names and values make the factory fail.
 */
package api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.raqsoft.common.ReportError;
import com.raqsoft.report.usermodel.Context;
import com.raqsoft.report.usermodel.CustomDataSetConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.EngineHost;

/** the engine's data set factories, run as the engine host example runs them */
class DataSetsTest {
	@Test
	void myDataSetBuildsDs2() throws Exception {
		String out = Jobs.output(() -> EngineHost.main(new String[] { "MyDataSet", "-Parg1=x", "expValue=1+2" }));
		assertTrue(out.contains("报表传入的参数arg1的值是:x\n"), out);
		assertTrue(out.contains("定义数据集时传入参数expValue的值是:3\n"), out);
		assertTrue(out.contains("data set ds2: 字段A 字段B 字段C\n"), out);
		assertTrue(out.contains("\nrow [A7, B7, C7] value null\n"), out);
		// Splitting on the row prefix gives one more piece than there are rows, so subtracting one
		// counts the 100 printed rows.
		assertEquals(100, out.split("\nrow ").length - 1);
		// An intValue that is not a number reaches the caller as a NumberFormatException.
		assertThrows(NumberFormatException.class,
				() -> EngineHost.main(new String[] { "MyDataSet", "intValue=x" }));
	}

	@BeforeAll
	static void script() throws Exception {
		Files.writeString(Path.of("sum.js"), "a + b");
	}

	@Test
	void myDmDataSetRunsTheScript() throws Exception {
		String out = Jobs.output(
				() -> EngineHost.main(new String[] { "MyDmDataSet", "-Sdemo2", "dfxPath=sum.js", "a=1", "b=2" }));
		assertEquals("default data source: demo2\ndata set ds1: result\nrow [3] value null\n", out);
	}

	@Test
	void myDmDataSetPassesNothingForUnequalArgs() {
		CustomDataSetConfig cfg = new CustomDataSetConfig();
		cfg.setArgNames(new String[] { "dfxPath" });
		cfg.setArgValue(new String[] { "sum.js", "x" });
		// no script file is passed on, and the failure reaches the caller
		assertThrows(ReportError.class, () -> new MyDmDataSet().createDataSet(new Context(), cfg, true));
	}
}
