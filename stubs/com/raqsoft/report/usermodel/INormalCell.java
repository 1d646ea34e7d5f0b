// Stand-in for the engine's cell.
package com.raqsoft.report.usermodel;

import com.raqsoft.common.Area;
import com.raqsoft.common.IByteMap;

public interface INormalCell {
	void setValue(Object value);

	Object getValue();

	void setFontName(String name);

	void setFontSize(short size);

	void setForeColor(int color);

	void setBackColor(int color);

	int getBackColor();

	void setHAlign(byte align);

	void setExpMap(IByteMap map);

	IByteMap getExpMap();

	Area getMergedArea();

	Object getBorder(String name);
}
