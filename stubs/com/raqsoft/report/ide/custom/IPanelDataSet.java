// Stand-in for the designer's data set panel type.
package com.raqsoft.report.ide.custom;

import java.awt.Component;
import java.util.Map;
import java.util.Vector;

public interface IPanelDataSet {
	void refresh(Map<String, Vector<String>> dsColsMap);

	Component getComponent();
}
