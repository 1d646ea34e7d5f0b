package api;

import com.raqsoft.dm.Sequence;
import com.raqsoft.report.model.ReportDefine;
import com.raqsoft.report.usermodel.Context;
import com.raqsoft.report.usermodel.Engine;
import com.raqsoft.report.usermodel.IReport;
import com.raqsoft.report.util.ReportUtils;
import com.raqsoft.report.view.oxml.word.DocxChanger;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;

/**
 * In this demo, it show a simple example how to insert report into word.
 * You can choose locate one bookmark and make it as the insert item anywhere
 * you want, for example:
 * "Hello" > {e}
 */
public class InsertWord {
	
	public static void main(String[] args) {
		try{
			//Read the raq register file
			File fraq = new File("G:/report5.xml");
			FileInputStream lis = new FileInputStream(fraq);
			// The license must be read before the report is read and calculated below.
			Sequence.readLicense((byte)3, lis);
			
			//template file
			File templateFile = new File("G:/test.docx");			
		
			//output file
			File of = new File("G:/out.docx");
			// An existing output file is deleted before the stream is opened on it.
			if(of.exists()){
				of.delete();
			}
			FileOutputStream fos = new FileOutputStream(of);					
			DocxChanger dc = new DocxChanger(templateFile,fos);
			
			//sample 1: replace text
			//replace the "标题文字" by "润乾报表"
			dc.replaceText("标题文字","润乾报表");
			
			//sample 2: insert text
			//insert the text "Hello world！" after bookmark a 
			dc.insertText("a", "Hello world！");
			
			//sample 3: insert image
			//insert image "test.jpg" after bookmark b
			File imageFile = new File("G:/test.jpg");
			dc.insertImage("b", imageFile);
			
			//sample 4: insert image created by Graphics2D
			//insert image after bookmark c
			BufferedImage bi = new BufferedImage(100,100,BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = bi.createGraphics();
			g.setBackground(Color.white);
			g.clearRect(0, 0, 100, 100);
			g.setColor(Color.red);
			g.drawOval(50, 50, 40, 40);
			dc.insertImage("c", bi);
			
			//sample 5: insert report calculate result
			//first,read the report and calculate it
			File reportFile = new File("G:/wangge.rpx");
			FileInputStream fis = new FileInputStream(reportFile);
			IReport report = ReportUtils.read( fis );
			fis.close();
			Context context = new Context();
			Connection conn = null;
			// If connecting fails, the trace is printed and null is still registered under "demo",
			// so the report is calculated without that connection.
			try{
				Driver driver = (Driver) Class.forName(
					"org.hsqldb.jdbcDriver").newInstance();
				DriverManager.registerDriver(driver);
				String url = "jdbc:hsqldb:hsql://localhost/demo";
				String user = "sa";
				String password = "";
				conn = DriverManager.getConnection(url, user, password);
			}catch(Exception e){
				e.printStackTrace();
			}
			context.setConnection("demo",conn);
			Engine engine = new Engine((ReportDefine) report, context);
			report = engine.calc();			
			if(conn != null) conn.close();
			// The calculated report is inserted, not the definition, so engine.calc() must come
			// first.
			dc.insertReport("report1", report);//then insert the report after bookmark report1
			
			//****PAY ATTENTION****
			//!!!!know about the bookmarks in the template file
			//you can choose locate one bookmark and make it as the insert item anywhere you want, for example: "Hello" > {e},{e} is the bookmark
			
			//Do save docx
			dc.execute();
			
			//close
			fos.close();
			
			// Reached only after execute() has written the document and the stream is closed.
			System.out.println("execute finished.");
		}catch(Throwable x){
			x.printStackTrace();
		}
	}
}
