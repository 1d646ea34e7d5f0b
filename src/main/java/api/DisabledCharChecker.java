/*
 * Rejects a parameter value that contains any disabled character and records a message naming the
 * first offending one. A built-in character set applies until a non-empty set is configured. An
 * empty or null value always passes.
 */
package api;

import com.raqsoft.report.util.IParamChecker;

public class DisabledCharChecker implements IParamChecker{

	private String disabledChars = "";
	private String cause = "校验未通过!";
	
	public String getDisabledChars(){
		if(disabledChars.length() == 0){
			return "()[]{},;&|%?!<>=+-*/";
		}
		return disabledChars; 
	}
	
	public void setDisabledChars(String chars){
		if(chars != null && chars.length() >0){
			disabledChars = chars;
		}
	}
	
	public boolean check(String paramName, String inputValue) {
		String disabled = getDisabledChars(); 
		char[] disabledCharArr = disabled.toCharArray();
		if(null == inputValue || inputValue.length() == 0){
			return true;
		}
		for (int i = 0; i < disabledCharArr.length; i++) {
			if(inputValue.indexOf(disabledCharArr[i])>=0){
				cause = "Sorry,"+"校验未通过，"+ paramName +"参数中含有以下字符："+disabledCharArr[i];
				return false;
			}
		}
		return true;
	}

	/**
	 * Reading the cause resets it to the default message, so each failure message is returned only
	 * once.
	 */
	public String getCause() {		
		String tmp = cause;
		cause = "校验未通过!"; //reset to the default cause
		return tmp;
	}

}
