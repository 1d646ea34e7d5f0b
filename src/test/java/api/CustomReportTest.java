/*
 * Runs the report-building example and reads back the template it saves to E:/test.rpx. It checks
 * that the merged title, the header colour, the cell expressions and borders, the data set's
 * parameter expressions and the parameter values all come back from the file.
 */
package api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.raqsoft.report.model.ReportDefine;
import com.raqsoft.report.usermodel.SQLDataSetConfig;
import com.raqsoft.report.util.ReportUtils;

import java.io.File;

import org.junit.jupiter.api.Test;

class CustomReportTest {
	@Test
	void savesTheTemplateWhole() throws Exception {
		// The E: folder must exist before the example runs, because the example saves the template
		// under E:/test.rpx.
		new File("E:").mkdirs();
		CustomReport.main(new String[0]);
		ReportDefine rd = (ReportDefine) ReportUtils.read("E:/test.rpx");
		assertEquals(3, rd.getCell(1, 1).getMergedArea().getEndCol());
		assertEquals("雇员信息列表", rd.getCell(1, 1).getValue());
		assertEquals("雇员编号", rd.getCell(2, 1).getValue());
		assertEquals(0xff000099, rd.getCell(2, 1).getBackColor());
		assertEquals("ds1.名字", rd.getCell(3, 2).getExpMap().get((byte) 40));
		assertEquals(0xff0033ff, rd.getCell(3, 3).getBorder("TBColor"));
		assertNull(rd.getCell(1, 2).getBorder("BBColor"));
		SQLDataSetConfig ds1 = (SQLDataSetConfig) rd.getDataSetMetaData().get(0);
		assertEquals("arg1", ds1.getParamExp(0));
		assertEquals("arg2", ds1.getParamExp(1));
		assertEquals("10", rd.getParamMetaData().get(2).getValue());
	}
}
