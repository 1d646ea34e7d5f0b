// Stand-in for the engine's cell area: rows r1..r2, columns c1..c2, 1-based.
package com.raqsoft.common;

import java.io.Serializable;

public class Area implements Serializable {
	private int r1, c1, r2, c2;

	public Area(int r1, int c1, int r2, int c2) {
		this.r1 = r1;
		this.c1 = c1;
		this.r2 = r2;
		this.c2 = c2;
	}

	public int getBeginRow() {
		return r1;
	}

	public int getBeginCol() {
		return c1;
	}

	public int getEndRow() {
		return r2;
	}

	public int getEndCol() {
		return c2;
	}
}
