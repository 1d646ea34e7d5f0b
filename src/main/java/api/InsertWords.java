package api;

import com.raqsoft.dm.Sequence;
import com.raqsoft.report.base.tool.GV;
import com.raqsoft.report.ide.RPX;
import com.raqsoft.report.ide.base.ConfigOptions;
import com.raqsoft.report.ide.base.DataSourceListModel;
import com.raqsoft.report.model.ReportDefine;
import com.raqsoft.report.usermodel.Context;
import com.raqsoft.report.usermodel.Engine;
import com.raqsoft.report.usermodel.IReport;
import com.raqsoft.report.util.ReportUtils;
import com.raqsoft.report.view.oxml.word.DocxChanger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.util.HashMap;

/**
 * In this demo, it show a simple example how to insert report into word and support insert image for report cell.
 * You can choose locate one bookmark and make it as the insert item anywhere
 * you want, for example:
 * "Hello" > {e}
 */
public class InsertWords {
	
	public static void main(String[] args) {
		try{

			//output file
			File of = new File("G:/out.docx");
			// Any existing output is removed before a new stream is opened on the same path.
			if(of.exists()){
				of.delete();
			}
			FileOutputStream fos = new FileOutputStream(of);					
			
			//load the batch config and prepare the root context
			String xmlConfig = DocxChanger.xmlFile2String( "D:/Program Files (x86)/raqsoft/report5/batch.xml" );
			// Both home properties are set before ConfigOptions.load and the data source loading
			// that follow.
			System.setProperty( "report.home" , "D:/Program Files (x86)/raqsoft/report5" );
			System.setProperty( "start.home" , "D:/Program Files (x86)/raqsoft/report5" );
			ConfigOptions.load();
			GV.dsModel = new DataSourceListModel();
			RPX.loadDataSources();
			// The root context is built after the data sources are loaded and then installed as
			// the initial context.
			Context rootCtx = GV.prepareContext();
			Context.setInitCtx(rootCtx);
			
			//Read the raq register file
			File fraq = new File("G:/report5.xml");
			FileInputStream lis = new FileInputStream(fraq);
			// The license is read before the report is read and calculated.
			Sequence.readLicense((byte)3, lis);
			
			//first,read the report and calculate it
			File reportFile = new File("G:/wangge.rpx");
			FileInputStream fis = new FileInputStream(reportFile);
			IReport report = ReportUtils.read( fis );
			fis.close();
			Context context = new Context();
			Connection conn = null;
			try{
				Driver driver = (Driver) Class.forName(
					"org.hsqldb.jdbcDriver").newInstance();
				DriverManager.registerDriver(driver);
				String url = "jdbc:hsqldb:hsql://localhost/demo";
				String user = "sa";
				String password = "";
				// On failure only the trace is printed, and null is registered as the "demo"
				// connection.
				conn = DriverManager.getConnection(url, user, password);
			}catch(Exception e){
				e.printStackTrace();
			}
			context.setConnection("demo",conn);
			Engine engine = new Engine((ReportDefine) report, context);
			report = engine.calc();			
			if(conn != null) conn.close();
			// Map keys are the names under which DocxChanger.insert receives each value: "f" holds
			// the calculated report and "arg2" holds plain text.
			HashMap map = new HashMap();
			map.put("f", report);
			map.put("arg2", "2014-12-15 12:00:23");
			DocxChanger.insert( map, xmlConfig, fos);
			//****PAY ATTENTION****
			//!!!!know about the bookmarks in the template xml file
			//you can choose locate one bookmark and make it as the insert item anywhere you want, for example: "Hello" > {e},{e} is the bookmark
			//close
			fos.close();
			
			System.out.println("execute finished.");
		}catch(Throwable x){
			x.printStackTrace();
		}
	}
}
