// Stand-in for the report designer's part in loading the plug-ins: its main window with api.MyMenu in the
// menu, api.CustomPanelDataSet as the data set panel and an expression field that takes a drop.
//   DesignerHost [report file]   opens the file at start
package example;

import api.CustomPanelDataSet;
import api.MyMenu;

import com.raqsoft.report.ide.FrameMain;
import com.raqsoft.report.ide.GVIde;

import java.awt.BorderLayout;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class DesignerHost {
	public static void main(final String[] args) {
		SwingUtilities.invokeLater(() -> {
			FrameMain frame = GVIde.getFrameMain();
			JMenuBar bar = new JMenuBar();
			JMenu menu = new JMenu("自定义");
			JMenuItem item = new JMenuItem("打开报表");
			item.addActionListener(new MyMenu());
			menu.add(item);
			bar.add(menu);
			frame.setJMenuBar(bar);
			CustomPanelDataSet panel = new CustomPanelDataSet();
			GVIde.dataset = panel;
			frame.getContentPane().add(panel.getComponent(), BorderLayout.WEST);
			JTextField expField = new JTextField();
			expField.setDragEnabled(true);
			frame.getContentPane().add(expField, BorderLayout.SOUTH);
			if (args.length > 0) {
				frame.openSheetFile(args[0]);
			}
			frame.setVisible(true);
		});
	}
}
