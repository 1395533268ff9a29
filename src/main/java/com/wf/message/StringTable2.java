package com.wf.message;

/** Hidden-string helper: hands back what it is given. */
public final class StringTable2 {

	private StringTable2() {
	}

	public static String decode(String value) {
		return value;
	}
}
