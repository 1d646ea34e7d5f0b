// Stand-in for the designer's tree node: named by its String; only children containing the filter show.
package com.raqsoft.report.ide.base;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class ReportTreeNode extends DefaultMutableTreeNode {
	private byte type;
	private String filter = "";

	public ReportTreeNode(String name) {
		super(name);
	}

	public String getName() {
		return (String) getUserObject();
	}

	public String getTitle() {
		return getName();
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	private Vector<TreeNode> shown() {
		Vector<TreeNode> v = new Vector<TreeNode>();
		for (int i = 0; children != null && i < children.size(); i++) {
			if (((ReportTreeNode) children.get(i)).getName().contains(filter)) {
				v.add(children.get(i));
			}
		}
		return v;
	}

	public int getChildCount() {
		return shown().size();
	}

	public TreeNode getChildAt(int i) {
		return shown().get(i);
	}

	public int getIndex(TreeNode child) {
		return shown().indexOf(child);
	}
}
