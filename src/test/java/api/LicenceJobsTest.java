/*
 * Checks that the licence-dependent jobs stop at the licence refusal. CalculateReport throws it,
 * InsertWord prints it and leaves no output document, and InsertWords has already loaded its data
 * source settings when it happens. The @BeforeAll step writes a minimal licence file under G:.
 */
package api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.raqsoft.common.ReportError;
import com.raqsoft.report.base.tool.GV;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LicenceJobsTest {
	@BeforeAll
	static void licenceFile() throws Exception {
		new File("G:").mkdirs();
		Files.writeString(Path.of("G:/report5.xml"), "<license/>");
	}

	@Test
	void calculateEndsAtTheRefusal() {
		ReportError e = assertThrows(ReportError.class,
				() -> new CalculateReport().simple("G:/wangge.rpx", "G:/report5.xml"));
		assertTrue(e.getMessage().startsWith("License refused"));
	}

	@Test
	void insertWordWritesNothingPastTheRefusal() throws Exception {
		// The old output is deleted first, so the existence check proves that this run wrote
		// nothing.
		new File("G:/out.docx").delete();
		String out = Jobs.output(() -> InsertWord.main(new String[0]));
		assertTrue(out.startsWith("com.raqsoft.common.ReportError: License refused"), out);
		assertFalse(new File("G:/out.docx").exists());
	}

	@Test
	void insertWordsLoadsTheConfigBeforeTheRefusal() throws Exception {
		Path home = Path.of("D:/Program Files (x86)/raqsoft/report5");
		Files.createDirectories(home);
		Files.writeString(home.resolve("batch.xml"), "<batch template=\"G:/test.docx\"/>");
		Files.writeString(home.resolve("options.properties"), "datasource.demo=jdbc:hsqldb:mem:demo,sa,\n");
		String out = Jobs.output(() -> InsertWords.main(new String[0]));
		assertTrue(out.startsWith("com.raqsoft.common.ReportError: License refused"), out);
		// The data source URL from options.properties, the part before the first comma, shows that
		// the configuration was read before the licence check.
		assertEquals("jdbc:hsqldb:mem:demo", GV.dsModel.get(0)[1]);
	}
}
