// Stand-in for the designer's data source list: {name, JDBC URL, user, password} each.
package com.raqsoft.report.ide.base;

import javax.swing.DefaultListModel;

public class DataSourceListModel extends DefaultListModel<String[]> {
}
