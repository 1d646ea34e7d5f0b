/*
 * Exercises the designer plug-ins in a live Swing display: MyMenu, which loads a chosen report
 * into GVIde.reportEditor, and CustomPanelDataSet, whose tree lists data sets and their columns.
 * Each test first writes E:/test.rpx through the CustomReport example. File dialogs are answered
 * from a background thread.
 */
package api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.raqsoft.report.ide.GVIde;
import com.raqsoft.report.ide.base.ReportTreeNode;
import com.raqsoft.report.model.ReportDefine;
import com.raqsoft.report.util.ReportUtils;

import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/** the designer's plug-ins, run under a display (xvfb-run in CI) */
class DesignerTest {
	/** answers the file dialog that is about to show: chooses the file, or cancels for null */
	static void answerDialog(final File file) {
		// The search runs on its own thread because the action blocks the test thread while the
		// dialog is open. It polls every 100 ms, up to 100 times, and gives up silently if no
		// dialog shows.
		new Thread(() -> {
			for (int i = 0; i < 100; i++) {
				for (Window w : Window.getWindows()) {
					if (w.isShowing() && w instanceof JDialog) {
						// The chooser is taken to be the dialog's first content component. The
						// answer is posted to the event thread, where Swing must be driven.
						final JFileChooser fc = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
						SwingUtilities.invokeLater(() -> {
							if (file == null) {
								fc.cancelSelection();
							} else {
								fc.setSelectedFile(file);
								fc.approveSelection();
							}
						});
						return;
					}
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		}).start();
	}

	@Test
	void myMenuOpensTheChosenReport() throws Exception {
		new File("E:").mkdirs();
		CustomReport.main(new String[0]);
		// Clearing reportEditor first means the null check after the cancelled dialog shows that
		// cancelling opened nothing.
		GVIde.reportEditor = null;
		answerDialog(null);
		new MyMenu().actionPerformed(null);
		assertNull(GVIde.reportEditor);
		answerDialog(new File("E:/test.rpx").getAbsoluteFile());
		new MyMenu().actionPerformed(null);
		assertEquals("雇员信息列表", GVIde.reportEditor.getCell(1, 1).getValue());
	}

	static String drag(CustomPanelDataSet panel, boolean title, Object... path) throws Exception {
		panel.m_Tree.setSelectionPath(new TreePath(path));
		// getTransferable is private, so the test reaches it by reflection; its flag picks the
		// column title instead of the drag expression.
		Method m = CustomPanelDataSet.class.getDeclaredMethod("getTransferable", boolean.class);
		m.setAccessible(true);
		return (String) ((Transferable) m.invoke(panel, title)).getTransferData(DataFlavor.stringFlavor);
	}

	@Test
	void panelShowsFiltersAndDragsTheDataSets() throws Exception {
		new File("E:").mkdirs();
		CustomReport.main(new String[0]);
		GVIde.reportEditor = (ReportDefine) ReportUtils.read("E:/test.rpx");
		CustomPanelDataSet panel = new CustomPanelDataSet();
		GVIde.dataset = panel;
		JFrame frame = new JFrame();
		frame.add(panel);
		frame.setSize(300, 300);
		frame.setVisible(true);
		Map<String, Vector<String>> map = new LinkedHashMap<String, Vector<String>>();
		map.put("ds1", new Vector<String>(java.util.List.of("编号", "名字", "@arg1[x]")));
		panel.refresh(map);
		ReportTreeNode root = (ReportTreeNode) panel.m_Tree.getModel().getRoot();
		ReportTreeNode ds1 = (ReportTreeNode) root.getChildAt(0);
		assertEquals("数据集 ds1 3", root.getName() + " " + ds1.getName() + " " + ds1.getChildCount());

		// A column drags as a select expression, a data set node as &name, and an entry written
		// @arg1[x] as =@arg1.
		assertEquals("=ds1.select(名字)", drag(panel, false, root, ds1, ds1.getChildAt(1)));
		assertEquals("名字", drag(panel, true, root, ds1, ds1.getChildAt(1)));
		assertEquals("&ds1", drag(panel, false, root, ds1));
		assertEquals("=@arg1", drag(panel, false, root, ds1, ds1.getChildAt(2)));

		panel.m_Tree.expandRow(1);
		java.awt.Rectangle r = panel.m_Tree.getRowBounds(1);
		// The click lands just inside the bounds of row 1, which is the ds1 node.
		panel.m_Tree_mouseClicked(new MouseEvent(panel.m_Tree, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 2, r.y + 2, 1, false));
		panel.jTFFilter.setText("名");
		// The filter works on key release, so the test calls every key listener itself, passing a
		// null event.
		for (KeyListener l : panel.jTFFilter.getKeyListeners()) {
			l.keyReleased(null);
		}
		assertEquals("名字", ((ReportTreeNode) ds1.getChildAt(0)).getName());
		assertEquals(1, ds1.getChildCount());

		// Refresh in the right-click menu rebuilds the tree from the open report
		panel.m_Tree_mouseReleased(new MouseEvent(panel.m_Tree, MouseEvent.MOUSE_RELEASED, 0, 0, r.x + 2, r.y + 2, 1,
				true, MouseEvent.BUTTON3));
		// The popup opened by the right-button release is the first element of the menu selection
		// path, and its last item is Refresh.
		JPopupMenu pop = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
		((JMenuItem) pop.getComponent(pop.getComponentCount() - 1)).doClick();
		ds1 = (ReportTreeNode) ((ReportTreeNode) panel.m_Tree.getModel().getRoot()).getChildAt(0);
		assertEquals("雇员ID", ((ReportTreeNode) ds1.getChildAt(0)).getName());
		frame.dispose();
	}
}
