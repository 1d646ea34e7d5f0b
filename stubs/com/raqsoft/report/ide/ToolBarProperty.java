// Stand-in for the designer's property tool bar: its list of cell style names.
package com.raqsoft.report.ide;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class ToolBarProperty extends JComboBox<String> {
	public void refreshCSSStyle() {
		setModel(new DefaultComboBoxModel<String>(GVIde.cssStyleManager.keySet().toArray(new String[0])));
	}
}
