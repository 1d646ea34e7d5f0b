/*
 * Runs the DSMax, Encrypt, DisabledCharChecker and LetterSpacing plug-ins through the engine host
 * example against a small emp.csv written once for the class. Where a case needs set-up the host
 * cannot give, the test also calls the plug-in directly. The host's printed output is trimmed and
 * compared whole, and errors surface as ReportError with the plug-in's message.
 */
package api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.raqsoft.common.ReportError;
import com.raqsoft.report.dataset.DataSet;
import com.raqsoft.report.dataset.Row;
import com.raqsoft.report.model.expression.ParamNode;
import com.raqsoft.report.usermodel.Context;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.EngineHost;

/** the engine's plug-ins, run as the engine host example runs them */
class PluginsTest {
	@BeforeAll
	static void csv() throws Exception {
		// Row A has an empty salary so that a group with no values and the skipping of nulls can
		// be tested; B and E tie at 7000 in d1.
		Files.writeString(Path.of("emp.csv"),
				"name,dept,salary,age\nA,d1,,35\nB,d1,7000,28\nC,d2,6500,41\nD,d1,5000,50\nE,d1,7000,45\n");
	}

	static String host(String... args) throws Exception {
		return Jobs.output(() -> EngineHost.main(args)).trim();
	}

	@Test
	void dsMaxGivesTheRowOfTheGroupMaximum() throws Exception {
		// Among the d1 rows with age over 30, A has no salary and D has 5000, so E wins with 7000.
		assertEquals("row [E, d1, 7000, 45] value 7000", host("DSMax", "emp.csv", "dept=='d1'", "salary,age>30"));
	}

	@Test
	void dsMaxRules() throws Exception {
		// ties keep the earliest row, a null value never wins
		assertEquals("row [B, d1, 7000, 28] value 7000", host("DSMax", "emp.csv", "dept=='d1'", "salary"));
		// true searches the root group, not the current one
		assertEquals("row [B, d1, 7000, 28] value 7000", host("DSMax", "emp.csv", "dept=='d2'", "salary,,true"));
		// a group with no values gives the null row
		assertEquals("row [null, null, null, null] value null", host("DSMax", "emp.csv", "name=='A'", "salary"));
		// A third argument that is not a boolean is rejected, and leaving out the first argument
		// gives the missing-parameter error.
		assertEquals("max函数参数类型错误",
				assertThrows(ReportError.class, () -> host("DSMax", "emp.csv", "", "salary,,1")).getMessage());
		assertEquals("max函数缺少参数", assertThrows(ReportError.class, () -> host("DSMax", "emp.csv", "")).getMessage());
	}

	@Test
	void dsMaxOnACurrentRow() throws Exception {
		Context ctx = new Context();
		DSMax max = new DSMax();
		max.ds = EngineHost.readCsv("emp.csv");
		// Row 1 is B, the second data line, and it is made the data set's current value before
		// calculating.
		Row row = max.ds.getRootGroup().getRow(1);
		max.ds.setCurrent(row);
		max.param = ParamNode.parse(ctx, "1+2");
		assertEquals(row, max.calculate(ctx));
		// With a current row and the constant 1+2, the row itself is returned and carries 3 as its
		// value.
		assertEquals(3, row.getValue());
		max.param = ParamNode.parse(ctx, "1+2,age>30");
		// Adding the filter age>30 rejects B, who is 28, so a row with null data comes back.
		assertEquals(null, ((Row) max.calculate(ctx)).getData(1));
	}

	@Test
	void encryptGivesTheEncryptedText() throws Exception {
		assertEquals("8d969eef6ecad3c29a3a629280e686cf0c3f5d5a86aff3ca12020c923adc6c92", host("Encrypt", "'123456'"));
		assertEquals("null", host("Encrypt", "null"));
		assertEquals("参数列表不能为空", assertThrows(ReportError.class, () -> host("Encrypt")).getMessage());
		assertEquals("参数类型错误", assertThrows(ReportError.class, () -> host("Encrypt", "1")).getMessage());
		assertEquals("参数无效", assertThrows(ReportError.class, () -> host("Encrypt", "'a','b'")).getMessage());
	}

	@Test
	void disabledCharCheckerNamesTheFirstDisabledChar() throws Exception {
		assertEquals("false Sorry,校验未通过，arg1参数中含有以下字符：(", host("DisabledCharChecker", "arg1", "a=(b"));
		DisabledCharChecker checker = new DisabledCharChecker();
		assertFalse(checker.check("arg1", "x;"));
		// reading the cause resets it to the default
		checker.getCause();
		assertEquals("校验未通过!", checker.getCause());
		assertTrue(checker.check("arg1", null));
		assertTrue(checker.check("arg1", ""));
		checker.setDisabledChars("");
		assertFalse(checker.check("arg1", "("));
		checker.setDisabledChars("x");
		assertTrue(checker.check("arg1", "("));
	}

	@Test
	void letterSpacing() throws Exception {
		assertEquals("-1", host("LetterSpacing", "0", "黑体", "13", "100"));
		LetterSpacing ls = new LetterSpacing();
		assertEquals(0, ls.calc(0, "宋体", 13, 100));
		assertEquals(0, ls.calc(0, "黑体", 12, 100));
		assertEquals(0, ls.calc(1, "黑体", 13, 100));
	}
}
