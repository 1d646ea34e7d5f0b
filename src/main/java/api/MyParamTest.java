/*
 * Points the input configuration at a fixed web root and cache path, then reads the parameters of
 * the sheet named sg2 through ParamUtils: as a list of names, by index, by name, as a map and as
 * JSON. Each result is printed.
 */
package api;

import com.raqsoft.input.util.ParamUtils;
import com.raqsoft.input.view.Config;

import java.util.ArrayList;
import java.util.HashMap;

public class MyParamTest {
	public static void main(String[] args) {
		String reportWebInputRoot = "G:/raqsoft/report/web/webapps/demo";
		
		Config.setWebRoot(reportWebInputRoot);
		String sgCacheName = "cache/input";
		Config.setCachePath(sgCacheName);
		
		String reportName = "sg2";
		
		ArrayList<String> paramNames = ParamUtils.getShtParamNames(reportName);
		Object valueByIndex = ParamUtils.getShtParamValueByIndex(reportName, 0);
		Object valueByName = ParamUtils.getShtParamValueByName(reportName, "empgender");
		HashMap<String, Object> paramsMap = ParamUtils.getShtParamsMap(reportName);
		String paramsJson = ParamUtils.getShtParamsJson(reportName);	
		
		System.out.println(paramNames);
		System.out.println(valueByIndex);
		System.out.println(valueByName);
		System.out.println(paramsMap);
		System.out.println(paramsJson);
	}
}
