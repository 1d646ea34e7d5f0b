/*
 * Builds a Swing panel for the report IDE that lists datasets and their columns as a tree and lets
 * the user drag a node out as expression text. refresh rebuilds the tree from a map of dataset
 * names to column names. A mouse click stores the clicked node in selectedNode, which the filter
 * text field then narrows, and a right click opens a popup to delete preset cells or styles or to
 * reload the columns. A drag gesture calls getTransferable, which uses the node type, the tree
 * depth and the Alt key to build the string placed in a StringSelection.
 */
package api;

import com.raqsoft.report.base.tool.GM;
import com.raqsoft.report.base.tool.GV;
import com.raqsoft.report.base.tool.Lang;
import com.raqsoft.report.ide.GVIde;
import com.raqsoft.report.ide.base.CellStylePack;
import com.raqsoft.report.ide.base.NormalCellPack;
import com.raqsoft.report.ide.base.ReportTreeNode;
import com.raqsoft.report.ide.custom.IPanelDataSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

//数据集区域			

@SuppressWarnings("serial")
public class CustomPanelDataSet extends JPanel 
	implements IPanelDataSet {

	/**
	 * These localized labels go right after "==" in the expressions built when a style node or a
	 * preset cell node is dragged.
	 */
	public static String OP_STYLE_CSS = Lang.getText("toolbarproperty.cellstyle");
	public static String OP_STYLE_CELL = Lang.getText("jpanelsemantics.presetcell");
	
	/**
	 * getOperation in this class returns "select(", so the count and group branches in
	 * getTransferable run only when a subclass returns one of these strings.
	 */
	private String LOP_COUNT = "count(";
	private String LOP_GROUP = "group(";
	

	/**
	 * True when the default locale equals any of the three Chinese locales, and it picks the
	 * Chinese or English operation labels below.
	 */
	public static final boolean ISCHINESE = java.util.Locale.getDefault()
			.equals(java.util.Locale.CHINA)
			|| java.util.Locale.getDefault()
			.equals(java.util.Locale.CHINESE)
			|| java.util.Locale.getDefault()
			.equals(java.util.Locale.SIMPLIFIED_CHINESE);

	public static final String OPC_GROUP = "分组";
	public static final String OPC_SELECT = "列表";
	public static final String OPC_VALUE = "取值";
	public static final String OPE_GROUP = "group";
	public static final String OPE_SELECT = "select";
	public static final String OPE_VALUE = "value";

	public static final String OP_GROUP = ISCHINESE ? OPC_GROUP : OPE_GROUP;
	public static final String OP_SELECT = ISCHINESE ? OPC_SELECT : OPE_SELECT;
	public static final String OP_VALUE = ISCHINESE ? OPC_VALUE : OPE_VALUE;

	JRadioButton rbSelect = new JRadioButton(OP_SELECT);
	JRadioButton rbGroup = new JRadioButton(OP_GROUP);
	JRadioButton rbValue = new JRadioButton(OP_VALUE);
	JButton clickButton = new JButton("请点击");

	JTree m_Tree = new JTree();
	JPanel jPanelFilter = new JPanel(new GridBagLayout());
	JLabel jLBFilter = new JLabel("查找子节点");
	JTextField jTFFilter = new JTextField();

	/**
	 * Set only by mouse clicks and read by the filter listener, so typing in the filter before any
	 * node is clicked does nothing.
	 */
	private ReportTreeNode selectedNode = null;
	/**
	 * Set to true right after a drag has started.
	 */
	private boolean isDraging = false;
	public CustomPanelDataSet() {
		
		this.setLayout(new BorderLayout());
		clickButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				System.err.println("click my custom dataset panel!");		
			}
		});
		this.add(clickButton, BorderLayout.EAST);
		
		// 过滤器
		jPanelFilter.add(jLBFilter, GM.getGBC(1, 1));
		jPanelFilter.add(jTFFilter, GM.getGBC(1, 2, true));
		// On each key release the selected node's filter is replaced by the field text, the model
		// is told that node's children changed so the tree rebuilds them, and the selection path
		// is expanded again if any children are left.
		jTFFilter.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (selectedNode == null)
					return;
				selectedNode.setFilter(jTFFilter.getText());
				((DefaultTreeModel) m_Tree.getModel()).nodeStructureChanged(selectedNode);				
				if (selectedNode.getChildCount() > 0) {
					m_Tree.expandPath(m_Tree.getSelectionPath());
				}
			}

		});
		this.add(jTFFilter, BorderLayout.NORTH);
		
		// Mouse events on the tree go through CustomPanelDataSet_m_Tree_mouseAdapter, which
		// receives this panel.
		m_Tree.addMouseListener(new CustomPanelDataSet_m_Tree_mouseAdapter(this));

		this.add(m_Tree, BorderLayout.CENTER);

		// 拖动功能的实现
		DragGestureListener dgl = new DragGestureListener() {
			public void dragGestureRecognized(DragGestureEvent dge) {
				try {
					// Holding Alt when the drag begins switches to title mode, which drags the
					// bare node name and uses the second cursor image.
					boolean isGetTitle =  dge.getTriggerEvent().isAltDown();
					
					
					Transferable tf = getTransferable(isGetTitle);
					// A drag starts only when a transferable was built, and any exception here is
					// swallowed, so a failed drag has no visible effect.
					if (tf != null) {
						dge.startDrag(getCursor(isGetTitle), tf);

						isDraging = true;
					}
				} catch (Exception ex) {
				}

			}
		};
		// The recognizer is attached to the tree and offers only a copy action.
		DragSource ds = DragSource.getDefaultDragSource();
		ds.createDefaultDragGestureRecognizer(m_Tree,
				DnDConstants.ACTION_COPY, dgl);

		String tip = Lang.getText("jpanelsemantics.helptip");
		setToolTipText(tip);
		ToolTipManager.sharedInstance().registerComponent(m_Tree);
		m_Tree.setToolTipText(tip);
		// The tree has no model until refresh is first called, so it starts empty.
		m_Tree.setModel(null);
	}

	
	public static Cursor getCursor(boolean isGetTitle){
		String path;
		if(isGetTitle){
			path = "/com/raqsoft/report/base/tool/img/dnd_cursor2.gif";
		} else {
			path = "/com/raqsoft/report/base/tool/img/dnd_cursor1.gif";
		}
		// Both cursor images have their hotspot at the top-left corner, point (0, 0).
		Image im = GM.getImageIcon(path).getImage();
//		 Get the default toolkit
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// Create a custom cursor from the image.
		Cursor cursor = toolkit.createCustomCursor(im, new Point(0, 0),
				"cur");
		return cursor;
	}
	/**
	 * 为拖动(既是为复制到剪贴板)而调用此函数
	 * 
	 * @param isGetTitle 标识复制的项目是标题? true : 内容? false
	 */
	private Transferable getTransferable(boolean isGetTitle) {

		// Returns null, which cancels the drag, when nothing is selected or no report editor is
		// open in GVIde.
		ReportTreeNode node = getSelectedNode();
		// 复制到当前单元格的情况
		if (node == null || GVIde.reportEditor == null)
			return null;

		// The selection path is kept so its index 1, the dataset node below the root, can give the
		// dataset name further down.
		TreePath tp = m_Tree.getSelectionPath();
		String colName = node.getName(); // 若是数据列则只返回列名
		if (!isGetTitle) {
			byte type = node.getType();
			// In content mode a node of type 70 gets a "&" prefix. refresh gives that type to
			// dataset nodes, which sit at level 1 and so reach the final else, so dragging dataset
			// ds1 yields "&ds1".
			if (type == 70)
				colName = "&" + colName;
		}

		// 不是数据集如publics等
		if (!isGetTitle && (node.getLevel() >= 2)
				&& !colName.equals(Lang.getText("public.system"))
				&& !colName.equals(Lang.getText("public.local"))) {
			// Reached only in content mode, for nodes at depth 2 or more whose name is neither of
			// the two localized public group names.
			StringBuffer exp = new StringBuffer();
			// A type 61 node becomes "==" plus the style label, ";" and the node name.
			if (node.getType() == 61) {
				exp.append("==");
				exp.append(OP_STYLE_CSS);
				exp.append(";");
				exp.append(colName);				
				return new StringSelection(exp.toString());
			} else if (node.getType() == 62) {
			     // A type 62 node holds a NormalCellPack, and the text ends with ";true" or
			     // ";false" from its isSystem flag.
			     NormalCellPack ncp = (NormalCellPack) node.getUserObject();
			    
				exp.append("==");
				exp.append(OP_STYLE_CELL); 
				exp.append(";");
				exp.append(colName);
				exp.append(";"); 
				exp.append(ncp.isSystem());		
				
				return new StringSelection(exp.toString());
			} else {
												
				exp.append("="); // =
				
				// Names starting with "@" or "$" are cut at the first "[" when it is not at index
				// 0, so "@arg1[x]" gives "=@arg1" and skips the dataset form.
				if(colName.startsWith("@") || colName.startsWith("$")){
										
					int ii = colName.indexOf("[");
					if(ii > 0){
					    colName = colName.substring(0, ii); 
					}
					exp.append(colName);
					
					return new StringSelection(exp.toString());
				}
				
				// 获得数据集名称
				String dsName = ((ReportTreeNode) tp.getPathComponent(1))
						.getName();

				// 生成表达式如 =列表.select(编号,编号>1)
				exp.append(dsName); // datasetName
				// Builds dataset.operation(columnExp). With the default "select(" and dataset ds1
				// this gives "=ds1.select(" + colExp + ")", where colExp comes from
				// GV.tildeColName.
				exp.append(".");
				
                String operation = getOperation();				
				exp.append(operation); 
				
				String colExp = GV.tildeColName(dsName, operation, colName);
				
				// With "count(" no column goes inside the parentheses, and with "group(" the
				// column is followed by ";colExp:1".
				if (!operation.equals(LOP_COUNT)) 
					exp.append(colExp);		
				if(operation.equals(LOP_GROUP))
					exp.append(";" + colExp + ":1");
				
				// The closing parenthesis is added only when GM.isValidString accepts the
				// operation string.
				if(GM.isValidString(operation))
					exp.append(")");

				return new StringSelection(exp.toString());
			}
			
		} else {// 树的第一层只返回数组名
			// Title mode, top-level nodes and the public group nodes drag only the node name, plus
			// the "&" prefix added above for type 70 in content mode.
			return new StringSelection(colName);
		}
	}

	/**
	 * 得到节点
	 */
	ReportTreeNode getSelectedNode() {
		// Reads the tree's own selection, which can differ from the selectedNode field set by
		// clicks.
		if (m_Tree.isSelectionEmpty()) {
			return null;
		}
		// 返回指定结点
		return (ReportTreeNode) m_Tree.getSelectionPath().getLastPathComponent();

	}

	/**
	 * A protected hook for subclasses that want a different operation prefix in dragged
	 * expressions.
	 */
	protected String getOperation() {
		return "select(";
	}


	/**
	 * 更新数据集栏区的显示内容
	 * 
	 * @param dsColsMap
	 *            数据集名与其数据列名的map
	 */
	public void refresh(Map<String, Vector<String>> dsColsMap) {
		// The root has a localized label, each non-null map key becomes a level-1 dataset node of
		// type 70, and each column a level-2 child. A null column list leaves its dataset with no
		// children, and dataset order follows the map's key iteration.
		ReportTreeNode root = new ReportTreeNode(Lang
				.getText("jpaneldataset.dataset"));
		
		for (Iterator dsAll = dsColsMap.keySet().iterator(); dsAll.hasNext();) {
			String dsName = (String) dsAll.next();
			if (dsName == null)
				continue;
			ReportTreeNode dsNode = new ReportTreeNode(dsName);
			dsNode.setType((byte) 70);
			Vector cols = dsColsMap.get(dsName);
			if (cols != null) {
				for (int i = 0; i < cols.size(); i++) {
					String colName = (String) cols.get(i);
					
					ReportTreeNode colNode = new ReportTreeNode(colName);
					dsNode.add(colNode);
				}
			}
			root.add(dsNode);
		}

		// A new model replaces the old one on every refresh, so earlier filters and expansion are
		// dropped with the old nodes.
		DefaultTreeModel model = new DefaultTreeModel(root);

		m_Tree.setCellRenderer(new DSTreeRender());
		m_Tree.setModel(model);

		model.nodeStructureChanged(root);

		// rbSelect is marked selected on every refresh.
		rbSelect.setSelected(true);
		
		System.err.println("my custom dataset panel!");
		for(Map.Entry<String, Vector<String>> entry: dsColsMap.entrySet())
			System.err.println(entry.getKey() + ":" + entry.getValue());

	}

	public Component getComponent() {
		return this;
	}
	
	public class DSTreeRender extends DefaultTreeCellRenderer {

		private Icon getDispIcon(ReportTreeNode node) {

			// The icon follows tree depth: 0 is the root, 1 a folder, 2 a column and anything
			// deeper a view. Nodes whose user object equals either public group label are forced
			// to the folder icon.
			int level = node.getLevel();

			if (node.getUserObject().equals(
					Lang.getText("public.system"))
					|| node.getUserObject().equals(
							Lang.getText("public.local")))
				level = 1;

			String url = "/com/raqsoft/report/base/tool/img/tree";
			switch (level) {
			case 0:
				url += "0.gif";
				break;
			case 1:
				url += "folder.gif";
				break;
			case 2:
				url += "column.gif";
				break;
			default:
				url += "view.gif";
				break;
			}
			return GM.getImageIcon(url);
		}

		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean sel, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {

			// The superclass call sets the text and selection colours, and the icon is then
			// replaced with the depth-based one.
			super.getTreeCellRendererComponent(tree, value, sel, expanded,
					leaf, row, hasFocus);
			ReportTreeNode node = (ReportTreeNode) value;
			setIcon(getDispIcon(node));
			return this;
		}

	}
	/**
	 * 判断是否是数据列等节点
	 * 
	 * @param node
	 */
	private boolean isOperatedNode(ReportTreeNode node) {
		// True only for a node at depth 2 or more with type 0 whose title is not a public group
		// label and does not start with "@" or "$".
		if (node == null)
			return false;
		if (node.getLevel() < 2)
			return false;
		if (node.getType() == 0) {

			String colName = node.getTitle();
			return !colName.equals(Lang.getText("public.system"))
					&& !colName.equals(Lang.getText("public.local"))
					&& !(colName.startsWith("@") || colName.startsWith("$"));
		}
		return false;
	}
	private void setSelectedNode(ReportTreeNode node) {
		selectedNode = node;
		this.invalidate();

		// Loads the node's stored filter into the field, so each node keeps its own filter text.
		// The node must not be null because getFilter is called on it.
		jTFFilter.setText(selectedNode.getFilter());
		this.repaint();
		this.validate();
	}
	
		
	
	void m_Tree_mouseClicked(MouseEvent e) {
		// The nearest row is used even when the click falls beside or below the rows, and null
		// comes back only when the tree has no visible rows.
		TreePath path = m_Tree.getClosestPathForLocation(e.getX(), e.getY());

		if (path == null) {
			return;
		}

		ReportTreeNode node = (ReportTreeNode) path.getLastPathComponent();
		setSelectedNode(node);
	}

	void m_Tree_mouseReleased(MouseEvent e) {

		// Only the third mouse button (BUTTON3) opens the popup.
		if (e.getButton() != MouseEvent.BUTTON3) // not right button
			return;

		TreePath path = m_Tree.getClosestPathForLocation(e.getX(), e.getY());

		if (path == null) {
			return;
		}

		final ReportTreeNode node = (ReportTreeNode) path
				.getLastPathComponent();
        
		JPopupMenu pop = new JPopupMenu();

		// Preset cells that are not system cells can be deleted. Deleting removes the cell by name
		// from GVIde.locPresetCells, detaches the node and rebuilds its parent in the tree.
		if (node.getUserObject() instanceof NormalCellPack) {
			final NormalCellPack ncp = (NormalCellPack) node.getUserObject();
			if (!ncp.isSystem()) {
				JMenuItem miDelete = new JMenuItem(Lang.getText("public.delete"));
				miDelete.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						GVIde.locPresetCells.remove(ncp.getName());
						
						ReportTreeNode pNode = (ReportTreeNode) node.getParent();
						pNode.remove(node);
						((DefaultTreeModel) m_Tree.getModel())
								.nodeStructureChanged(pNode);					
					}
				});
				pop.add(miDelete);
				pop.addSeparator();
			}
		} else if (node.getUserObject() instanceof CellStylePack) {
			final CellStylePack csp = (CellStylePack) node.getUserObject();
			JMenuItem miDelete = new JMenuItem(Lang.getText("public.delete"));
			miDelete.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					GVIde.cssStyleManager.remove(csp.getName());
															 
					ReportTreeNode pNode = (ReportTreeNode) node.getParent();
					pNode.remove(node);
					((DefaultTreeModel) m_Tree.getModel())
							.nodeStructureChanged(pNode);					
					GVIde.toolBarProperty.refreshCSSStyle();
					 
				}
			 });
			pop.add(miDelete);			 
		}
		
				
		// The refresh item reloads columns through GVIde and rebuilds the panel stored in
		// GVIde.dataset, not this instance directly.
		JMenuItem mItem = pop.add(Lang.getText("jpanelsemantics.refresh"));
		mItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Map<String, Vector<String>> dsColsMap = GVIde.getDataSetCols(
						true, false);
				GVIde.dataset.refresh(dsColsMap);
			}
		});

		// The popup opens at the click point within the component that received the event.
		pop.show(e.getComponent(), e.getX(), e.getY());

	}

}
