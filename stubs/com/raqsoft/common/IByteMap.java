// Stand-in for the engine's byte-keyed map.
package com.raqsoft.common;

public interface IByteMap {
	Object put(byte key, Object value);

	Object get(byte key);
}
