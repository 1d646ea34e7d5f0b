// Stand-in for the designer's preset cell entry.
package com.raqsoft.report.ide.base;

public class NormalCellPack {
	private String name;
	private boolean system;

	public NormalCellPack(String name, boolean system) {
		this.name = name;
		this.system = system;
	}

	public String getName() {
		return name;
	}

	public boolean isSystem() {
		return system;
	}
}
