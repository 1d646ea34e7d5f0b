// Stand-in for the designer's GUI tools.
package com.raqsoft.report.base.tool;

import java.awt.GridBagConstraints;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class GM {
	public static GridBagConstraints getGBC(int row, int col) {
		return getGBC(row, col, false);
	}

	public static GridBagConstraints getGBC(int row, int col, boolean fillX) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy = row - 1;
		gbc.gridx = col - 1;
		if (fillX) {
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1;
		}
		return gbc;
	}

	/** an image on the class path */
	public static ImageIcon getImageIcon(String path) {
		return new ImageIcon(GM.class.getResource(path));
	}

	public static boolean isValidString(Object s) {
		return s instanceof String && ((String) s).trim().length() > 0;
	}

	/** a file chooser filtered to the extensions (comma separated): the chosen file, or null */
	public static File dialogSelectFile(String exts) {
		JFileChooser chooser = new JFileChooser(new File("."));
		chooser.setFileFilter(new FileNameExtensionFilter(exts, exts.split(",")));
		if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return chooser.getSelectedFile();
	}
}
