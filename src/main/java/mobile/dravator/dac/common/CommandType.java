/*
 * Enum of command kinds, each with an integer code and a name, plus static lookups back from
 * either one; the constructor registers every constant in two shared maps as it is built.
 */
package mobile.dravator.dac.common;

import java.util.HashMap;
import java.util.Map;

public enum CommandType {
	Text(1, "Text"),
	StoredProcedure(2, "StoredProcedure"),
    POST(4,"POST"),
    GET(8,"GET"),
	DOWNLOAD(0,"DOWNLOAD"),
	UPLOAD(0,"UPLOAD"),
	POSTJSON(0,"POSTJSON"),
	GETJSON(0,"GETJSON"),
	POSTFILE(0,"POSTFILE");
	private int value;
	private String name;

	private static Map<Integer, CommandType> map;
	private static Map<String, CommandType> map2;


	CommandType(int value, String name) {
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
	/**
	 * The maps are created here rather than by field initializers because constants are built
	 * before static initializers run, and an initializer would replace the filled maps; codes
	 * shared by several constants keep the last put, so fromInt(0) returns POSTFILE.
	 */
	private void registerValue() {
		if (map == null) {
			map = new HashMap<Integer, CommandType>();
		}
		if (map2 == null) {
			map2 = new HashMap<String, CommandType>();
		}
		map.put(value, this);
		map2.put(name, this);
	}

	public static CommandType fromInt(int value) {
		return map.get(value);
	}
	public static CommandType fromName(String name) {
		return map2.get(name);
	}

}
