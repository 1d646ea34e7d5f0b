// Stand-in for the engine's cell: holds what is set.
package com.raqsoft.report.model;

import com.raqsoft.common.Area;
import com.raqsoft.common.IByteMap;
import com.raqsoft.report.usermodel.INormalCell;

import java.io.Serializable;
import java.util.HashMap;

public class NormalCell implements INormalCell, Serializable {
	private Object value;
	private String fontName;
	private short fontSize;
	private int foreColor, backColor;
	private byte hAlign;
	private IByteMap expMap;
	private Area mergedArea;
	HashMap<String, Object> borders = new HashMap<String, Object>();

	public void setValue(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public void setFontName(String name) {
		fontName = name;
	}

	public void setFontSize(short size) {
		fontSize = size;
	}

	public void setForeColor(int color) {
		foreColor = color;
	}

	public void setBackColor(int color) {
		backColor = color;
	}

	public int getBackColor() {
		return backColor;
	}

	public void setHAlign(byte align) {
		hAlign = align;
	}

	public void setExpMap(IByteMap map) {
		expMap = map;
	}

	public IByteMap getExpMap() {
		return expMap;
	}

	public void setMergedArea(Area area) {
		mergedArea = area;
	}

	public Area getMergedArea() {
		return mergedArea;
	}

	public Object getBorder(String name) {
		return borders.get(name);
	}
}
