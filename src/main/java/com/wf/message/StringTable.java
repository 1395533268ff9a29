package com.wf.message;

/**
 * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
 */
public final class StringTable {
    private StringTable() {
    }

    public static String lookup(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
