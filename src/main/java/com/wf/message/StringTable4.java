package com.wf.message;

/**
 * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
 */
public final class StringTable4 {
    private StringTable4() {
    }

    public static String decode(String text) {
        return text;
    }
}
