// Stand-in for the engine's background graph config: holds what is set.
package com.raqsoft.cellset;

import java.io.Serializable;

public class BackGraphConfig implements Serializable {
	private byte dispMode;

	public void setDispMode(byte mode) {
		dispMode = mode;
	}
}
