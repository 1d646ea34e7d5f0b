/*
 * Builds a 3×3 report template in code and writes it to a file. It sets print and export options,
 * a sub-report reference, three parameters, a macro and one SQL dataset whose two placeholders are
 * bound to parameters. It then fills a title row, a header row and an expression row. Finally it
 * draws borders on rows 2 and 3, merges the title cells and saves the template. Cell and area
 * coordinates are used 1-based, with (1, 1) as the title cell.
 */
package api;

import com.raqsoft.cellset.BackGraphConfig;
import com.raqsoft.common.Area;
import com.raqsoft.common.ByteMap;
import com.raqsoft.common.IByteMap;
import com.raqsoft.report.model.ReportDefine;
import com.raqsoft.report.model.ReportDefine2;
import com.raqsoft.report.usermodel.DataSetMetaData;
import com.raqsoft.report.usermodel.ExportConfig;
import com.raqsoft.report.usermodel.INormalCell;
import com.raqsoft.report.usermodel.IRowCell;
import com.raqsoft.report.usermodel.Macro;
import com.raqsoft.report.usermodel.MacroMetaData;
import com.raqsoft.report.usermodel.Param;
import com.raqsoft.report.usermodel.ParamMetaData;
import com.raqsoft.report.usermodel.PrintSetup;
import com.raqsoft.report.usermodel.SQLDataSetConfig;
import com.raqsoft.report.usermodel.SubReportConfig;
import com.raqsoft.report.usermodel.SubReportMetaData;
import com.raqsoft.report.util.ReportUtils;

import java.awt.Color;

public class CustomReport {

	public void create() {
		 //以编程方式制作报表模板
				ReportDefine rd = new ReportDefine2(3,3);
				rd.setSubmit((byte)0);
				
				PrintSetup ps = new PrintSetup(); //打印设置
				ps.setBackGraphPrinted(false);
				ps.setPaper((short)9); //设置纸张类型
				rd.setPrintSetup(ps);
				
				ExportConfig expConfig = new ExportConfig(); //导出设置
				expConfig.setExcelHiddenColExported(false);
				rd.setExportConfig(expConfig);
				
				BackGraphConfig bgc = new BackGraphConfig(); //背景图设置
				bgc.setDispMode((byte)11);
				
				// The sub-report is registered under the name subReport1 with a file path as its
				// URL.
				SubReportMetaData subReport = new SubReportMetaData(); //子报表设置
				SubReportConfig src = new SubReportConfig();
				src.setName("subReport1");
				src.setURLType((byte)1);
				src.setURL("D:/test.rpx");
				subReport.addSubReportConfig(src);
				rd.setSubReportMetaData(subReport);
		        	
		        ParamMetaData pmd = new ParamMetaData(); //参数设置
		        // arg1 and arg2 share one data type code and have date-like values, while arg3
		        // uses another code with value "10". The values are all given as strings.
		        Param param = new Param();
		        param.setParamName("arg1");
		        param.setDataType((byte)8);
		        param.setParamType((byte)0);
		        param.setValue("1958-01-01");
		        
		        Param param1 = new Param();
		        param1.setParamName("arg2");
		        param1.setDataType((byte)8);
		        param1.setParamType((byte)0);
		        param1.setValue("1978-01-01");
		        
		        Param param2 = new Param();
		        param2.setParamName("arg3");
		        param2.setDataType((byte)1);
		        param2.setParamType((byte)0);
		        param2.setValue("10");
		        
		        pmd.addParam(param);
		        pmd.addParam(param1);
		        pmd.addParam(param2);
		        rd.setParamMetaData(pmd);
		        
		        MacroMetaData mmd = new MacroMetaData(); //宏设置
		        Macro macro = new Macro();
		        macro.setMacroName("macro1");
		       
		        macro.setType((byte)0);
		        macro.setMacroValue("我是宏一");
		        mmd.addMacro(macro);
		        rd.setMacroMetaData(mmd);
		        
		        DataSetMetaData dsmd = new DataSetMetaData(); //数据集设置
		        SQLDataSetConfig sdc = new SQLDataSetConfig();
		        sdc.setName("ds1");
		        sdc.setSQL("SELECT 雇员.雇员ID,雇员.名字,雇员.职务 FROM 雇员 WHERE 雇员.出生日期 >? AND  雇员.出生日期 <?");
		        // The SQL has two "?" placeholders, so two slots are added before setParamExp can
		        // fill index 0 and 1. In the order of the placeholders, slot 0 (arg1) is the lower
		        // birth-date bound and slot 1 (arg2) the upper, which with these values means born
		        // after 1958-01-01 and before 1978-01-01.
		        sdc.addParam();
		        sdc.addParam();
		        sdc.setParamExp(0, "arg1");
		        sdc.setParamExp(1, "arg2");
		        dsmd.addDataSetConfig(sdc);
		        
		        rd.setDataSetMetaData(dsmd);
		        
		        INormalCell inc = rd.getCell(1, 1); //大标题
		        inc.setValue("雇员信息列表");
		        inc.setFontName("宋体");
		        inc.setFontSize((short)18);
		        // The colour is packed ARGB with full alpha in the top byte.
		        inc.setForeColor(0xff000099);
		        // (byte)(-128 + 81) is -47, the same alignment value set on every cell here.
		        inc.setHAlign((byte)(-128 + 81)); //水平居中
		        
		        // Header row 2 fills columns 1 to 3 with white text on a dark blue background.
		        INormalCell inc1 = rd.getCell(2, 1); //标题栏
		        inc1.setValue("雇员编号");
		        inc1.setFontName("宋体");
		        inc1.setFontSize((short)12);
		        inc1.setForeColor(Color.WHITE.getRGB());
		        inc1.setBackColor(0xff000099); //深蓝色
		        inc1.setHAlign((byte)(-128 + 81)); //水平居中
		        
		        INormalCell inc2 = rd.getCell(2, 2); //标题栏
		        inc2.setValue("雇员名字");
		        inc2.setFontName("宋体");
		        inc2.setFontSize((short)12);
		        inc2.setForeColor(Color.WHITE.getRGB());
		        inc2.setBackColor(0xff000099); //深蓝色
		        inc2.setHAlign((byte)(-128 + 81)); //水平居中
		        
		        INormalCell inc3 = rd.getCell(2, 3); //标题栏
		        inc3.setValue("职务");
		        inc3.setFontName("宋体");
		        inc3.setFontSize((short)12);
		        inc3.setForeColor(Color.WHITE.getRGB());
		        inc3.setBackColor(0xff000099); //深蓝色
		        inc3.setHAlign((byte)(-128 + 81)); //水平居中
		        
		        INormalCell inc4 = rd.getCell(3, 1); //数据
		        IByteMap map1 = new ByteMap();
		        // The first data cell selects from ds1 with a filter on arg3, so with arg3 = 10
		        // only rows whose 雇员ID is below 10 pass. The other two data cells hold plain ds1
		        // column references.
		        map1.put((byte)40, "ds1.select(雇员ID:-1,雇员ID<@arg3)");
		        inc4.setExpMap(map1);
		        inc4.setHAlign((byte)(-128 + 81)); //水平居中
		        
		        INormalCell inc5 = rd.getCell(3, 2); //数据
		        IByteMap map2 = new ByteMap();
		        map2.put((byte)40, "ds1.名字");
		        inc5.setExpMap(map2);
		        inc5.setHAlign((byte)(-128 + 81)); //水平居中
		        
		        INormalCell inc6 = rd.getCell(3, 3); //数据
		        IByteMap map3 = new ByteMap();
		        map3.put((byte)40, "ds1.职务");
		        inc6.setExpMap(map3);
		        inc6.setHAlign((byte)(-128 + 81)); //水平居中
		        
		        // Rows 2 and 3 by columns 1 to 3 give six cells, each with four sides set to the
		        // same colour, style code and width of 0.75. The title row gets no border.
		        for (int i = 2; i < 4; i++) //设置标题行与数据行的边框
		        {
		            for(int j = 1;j<4;j++){
		            rd.setBBColor(i, (short)j, 0xff0033ff);
		            rd.setBBStyle(i, (short)j, (byte)83);
		            rd.setBBWidth(i, (short)j, (float)0.75);
		         
		            rd.setLBColor(i, (short)j, 0xff0033ff);
		            rd.setLBStyle(i, (short)j, (byte)83);
		            rd.setLBWidth(i, (short)j, (float)0.75);
		         
		            rd.setRBColor(i, (short)j, 0xff0033ff);
		            rd.setRBStyle(i, (short)j, (byte)83);
		            rd.setRBWidth(i, (short)j, (float)0.75);
		         
		            rd.setTBColor(i, (short)j, 0xff0033ff);
		            rd.setTBStyle(i, (short)j, (byte)83);
		            rd.setTBWidth(i, (short)j, (float)0.75);
		            }
		           
		         }
		       
		         // The area covers row 1, columns 1 to 3, and a failed merge is only printed
		         // before the method continues.
		         Area area = new Area(1, 1, 1, 3); //合并单元格
		         try{
		         ReportUtils.mergeReport(rd, area);		  
		      }catch(Exception e){
		    	  e.printStackTrace();
		    	  }
		         IRowCell rowcell = rd.getRowCell(1);
		         // (byte)(128 + 32) wraps to -96 when cast to byte.
		         rowcell.setRowType((byte)(128+32));
		        	         
		         // A failed write is printed, and the built template is then lost when the method
		         // returns.
		         try{
					//把新样式写入报表文件
					ReportUtils.write("E:/test.rpx", rd);
				}catch(Exception e){
					e.printStackTrace();
				}
			
			 
	}
	
	public static void main(String[] args) {
		CustomReport cc = new CustomReport();
		cc.create();
		
	}	
}
