/*
 * Enum of parameter data types with integer codes and names, registered into two static maps as
 * each constant is built so fromInt and fromName can find them; toString gives the code, so Int
 * prints as "2".
 */
package mobile.dravator.dac.common;

import java.util.HashMap;
import java.util.Map;

public enum DbTypes {
	String(1, "\ufffd\u05b7\ufffd\ufffd\ufffd"), Int(2, "\ufffd\ufffd\ufffd\ufffd"), Bigint(3, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");

	private int value;
	private String name;
	private static Map<Integer, DbTypes> map;
	private static Map<String, DbTypes> map2;

	DbTypes(int value, String name) {
		this.value = value;
		this.name = name;
		registerValue();
	}	
	public String toString()
	{
		return Integer.toString(value);
	}
	public int getValue() {
		return value;
	}
	public String getName() {
		return name;
	}
	private void registerValue() {
		if (map == null) {
			map = new HashMap<Integer, DbTypes>();
		}
		if (map2 == null) {
			map2 = new HashMap<String, DbTypes>();
		}
		map.put(value, this);
		map2.put(name, this);
	}

	/**
	 * Returns null for any code other than 1, 2 or 3.
	 */
	public static DbTypes fromInt(int value) {
		return map.get(value);
	}
	public static DbTypes fromName(String name) {
		return map2.get(name);
	}

}
