/*
 * Computes a report and shows it in a window. simple() loads the license first, then reads the
 * template and registers a local HSQLDB connection under the name "demo" in a Context. It then
 * runs the Engine on that context and closes the connection once calc returns or throws. main
 * passes fixed file paths to simple() and puts the resulting IReport into a Swing frame through
 * CSReport.
 */
package api;

import com.raqsoft.dm.Sequence;
import com.raqsoft.report.model.ReportDefine;
import com.raqsoft.report.usermodel.CSReport;
import com.raqsoft.report.usermodel.Context;
import com.raqsoft.report.usermodel.DataSourceConfig;
import com.raqsoft.report.usermodel.Engine;
import com.raqsoft.report.usermodel.IReport;
import com.raqsoft.report.util.ReportUtils;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;

import javax.swing.JFrame;

//务必根据报表定义性质选择import com.raqsoft.report.usermodel包中相应的类

public class CalculateReport {

	/**
	 * 参照演示数据库进行设置
	 */
	public IReport simple(String reportFile, String xml) throws Exception {

		//报表计算
		//1、读入集算表达式许可证文件
		Sequence.readLicense((byte)3, xml);

		//2、读入报表模板
		ReportDefine rd = (ReportDefine) ReportUtils.read(reportFile);//rd:读到内存中的报表定义数据
		// The Context carries the named connection and config that engine.calc uses, so it must be
		// filled before the Engine is built.
		Context cxt = new Context();
		Connection con = null;
		//连接hsqldb
		try{
			// If loading the driver or connecting throws, the trace is printed and con stays null,
			// and the method carries on to the Context and Engine steps.
			Driver driver = (Driver) Class.forName("org.hsqldb.jdbcDriver").newInstance();
			DriverManager.registerDriver(driver);
			con = DriverManager.getConnection("jdbc:hsqldb:hsql://localhost/demo",
	 				"sa", "");
	 	}catch(Exception e){
		   	e.printStackTrace();
		}
		
		// The one name "demo" keys the default source, the connection and the config, so all three
		// calls describe the same data source.
		cxt.setDefDataSourceName("demo");
		cxt.setConnection("demo", con);
		DataSourceConfig dsoc = new DataSourceConfig(2, true, "GBK", "GBK", false);
		cxt.setDataSourceConfig("demo", dsoc);

		//3、计算并生成报表数据
		Engine engine = new Engine(rd, cxt);
		// The finally block closes con on both return and exception, and the null check covers a
		// failed connect.
		try {
			IReport iReport = engine.calc();//iReport:报表数据
			return iReport;
		} finally {
			if (con != null) con.close();
		}
	}


	public static void main(String[] args) {
		String reportFile = "G:/wangge.rpx";//java中的"\"是转义字符，表示单独的"\"需要两个"\\"
		String raqsoftlic = "G:/report5.xml";
		CalculateReport calReport = new CalculateReport();
		try {
			// Any Throwable from license, template, calc or display is printed, and main just
			// returns.
			IReport iReport = calReport.simple(reportFile, raqsoftlic);
			
			//报表展示在Java程序中
			CSReport csReport = new CSReport(iReport);
			JFrame jf = new JFrame("润乾报表");
			jf.getContentPane().add(csReport.getDisplayPane());
			jf.setSize(600, 400);
			jf.setLocation(200, 100);
			jf.show();
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}

}
