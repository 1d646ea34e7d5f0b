/*
 * Writes a parameter cache for report sg2 under the demo web app and checks what MyParamTest
 * prints, in file order: the names, two single values, the map and the JSON.
 */
package api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class MyParamTestTest {
	@Test
	void printsTheCachedParameters() throws Exception {
		Path cache = Files.createDirectories(Path.of("G:/raqsoft/report/web/webapps/demo/cache/input"));
		Files.writeString(cache.resolve("sg2.properties"), "empname=张三\nempgender=男\nempage=30\n");
		String out = Jobs.output(() -> MyParamTest.main(new String[0]));
		assertEquals("[empname, empgender, empage]\n张三\n男\n{empname=张三, empgender=男, empage=30}\n"
				+ "{\"empname\":\"张三\",\"empgender\":\"男\",\"empage\":\"30\"}\n", out);
	}
}
