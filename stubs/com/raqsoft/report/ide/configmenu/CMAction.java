// Stand-in for the designer's custom menu action type.
package com.raqsoft.report.ide.configmenu;

import java.awt.event.ActionListener;

public abstract class CMAction implements ActionListener {
}
