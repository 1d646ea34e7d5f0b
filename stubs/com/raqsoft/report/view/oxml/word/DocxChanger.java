// Stand-in for the engine's .docx tool, with Apache POI: text, images and reports go in after bookmarks.
package com.raqsoft.report.view.oxml.word;

import com.raqsoft.common.ReportError;
import com.raqsoft.report.usermodel.IReport;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.Document;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.apache.xmlbeans.XmlCursor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.xml.sax.InputSource;

public class DocxChanger {
	private XWPFDocument doc;
	private OutputStream out;

	public DocxChanger(File template, OutputStream out) throws Exception {
		try (FileInputStream in = new FileInputStream(template)) {
			doc = new XWPFDocument(in);
		}
		this.out = out;
	}

	public void replaceText(String text, String by) {
		for (XWPFParagraph p : doc.getParagraphs()) {
			for (XWPFRun run : p.getRuns()) {
				String t = run.getText(0);
				if (t != null && t.contains(text)) {
					run.setText(t.replace(text, by), 0);
				}
			}
		}
	}

	private XWPFParagraph bookmark(String name) {
		for (XWPFParagraph p : doc.getParagraphs()) {
			for (CTBookmark b : p.getCTP().getBookmarkStartList()) {
				if (name.equals(b.getName())) {
					return p;
				}
			}
		}
		throw new ReportError("No bookmark " + name);
	}

	public void insertText(String bookmark, String text) {
		bookmark(bookmark).createRun().setText(text);
	}

	public void insertImage(String bookmark, File image) throws Exception {
		insertImage(bookmark, ImageIO.read(image));
	}

	public void insertImage(String bookmark, BufferedImage image) throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		bookmark(bookmark).createRun().addPicture(new ByteArrayInputStream(png.toByteArray()),
				Document.PICTURE_TYPE_PNG, bookmark + ".png", Units.toEMU(image.getWidth()),
				Units.toEMU(image.getHeight()));
	}

	/** the report's cell values as a table after the bookmark's paragraph */
	public void insertReport(String bookmark, IReport report) {
		XmlCursor cursor = bookmark(bookmark).getCTP().newCursor();
		cursor.toEndToken();
		cursor.toNextToken();
		XWPFTable table = doc.insertNewTbl(cursor);
		for (int r = 1; r <= report.getRowCount(); r++) {
			XWPFTableRow row = r == 1 ? table.getRow(0) : table.createRow();
			for (int c = 1; c <= report.getColCount(); c++) {
				Object v = report.getCell(r, c).getValue();
				(c <= row.getTableCells().size() ? row.getCell(c - 1) : row.addNewTableCell())
						.setText(v == null ? "" : v.toString());
			}
		}
	}

	public void execute() throws Exception {
		doc.write(out);
	}

	public static String xmlFile2String(String path) throws Exception {
		return new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
	}

	/** the config's root element names the template (attribute template); each key is a bookmark */
	public static void insert(Map map, String xml, OutputStream out) throws Exception {
		String template = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement().getAttribute("template");
		DocxChanger dc = new DocxChanger(new File(template), out);
		for (Object key : map.keySet()) {
			Object v = map.get(key);
			if (v instanceof IReport) {
				dc.insertReport((String) key, (IReport) v);
			} else {
				dc.insertText((String) key, String.valueOf(v));
			}
		}
		dc.execute();
	}
}
