// Stand-in for the designer's cell style entry.
package com.raqsoft.report.ide.base;

public class CellStylePack {
	private String name;

	public CellStylePack(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
