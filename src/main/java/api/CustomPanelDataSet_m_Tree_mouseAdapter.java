/*
 * Forwards mouse clicks and releases on a tree to the matching handlers of the CustomPanelDataSet
 * passed to the constructor.
 */
package api;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CustomPanelDataSet_m_Tree_mouseAdapter extends MouseAdapter {
	CustomPanelDataSet adaptee;

	CustomPanelDataSet_m_Tree_mouseAdapter(CustomPanelDataSet adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.m_Tree_mouseClicked(e);
	}

	public void mouseReleased(MouseEvent e) {
		adaptee.m_Tree_mouseReleased(e);
	}
}
