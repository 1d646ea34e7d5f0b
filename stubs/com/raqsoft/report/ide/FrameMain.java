// Stand-in for the designer's main window: shows the open report.
package com.raqsoft.report.ide;

import com.raqsoft.report.model.ReportDefine;
import com.raqsoft.report.usermodel.CSReport;
import com.raqsoft.report.util.ReportUtils;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JFrame;

public class FrameMain extends JFrame {
	private Component sheet;

	public FrameMain() {
		super("Report Designer");
		setSize(800, 500);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	public void openSheetFile(String path) {
		try {
			ReportDefine rd = (ReportDefine) ReportUtils.read(path);
			if (sheet != null) {
				getContentPane().remove(sheet);
			}
			sheet = new CSReport(rd).getDisplayPane();
			getContentPane().add(sheet, BorderLayout.CENTER);
			setTitle(path);
			validate();
			GVIde.reportEditor = rd;
			if (GVIde.dataset != null) {
				GVIde.dataset.refresh(GVIde.getDataSetCols(true, false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
