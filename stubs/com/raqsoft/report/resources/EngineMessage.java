// Stand-in for the engine's messages: engineMessages.properties beside this file.
package com.raqsoft.report.resources;

import com.raqsoft.common.MessageManager;

public class EngineMessage {
	private static MessageManager mm = new MessageManager("com.raqsoft.report.resources.engineMessages");

	public static MessageManager get() {
		return mm;
	}
}
