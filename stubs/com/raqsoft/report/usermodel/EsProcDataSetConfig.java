// Stand-in for the engine's script data set config: script file, param names and expressions.
package com.raqsoft.report.usermodel;

import java.util.List;

public class EsProcDataSetConfig extends DataSetConfig {
	private String dfxFileName;
	private List<String> paramNames, paramExps;

	public void setDfxFileName(String name) {
		dfxFileName = name;
	}

	public String getDfxFileName() {
		return dfxFileName;
	}

	public void setParamNames(List<String> names) {
		paramNames = names;
	}

	public List<String> getParamNames() {
		return paramNames;
	}

	public void setParamExps(List<String> exps) {
		paramExps = exps;
	}

	public List<String> getParamExps() {
		return paramExps;
	}
}
