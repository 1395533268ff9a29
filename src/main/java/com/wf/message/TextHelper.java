package com.wf.message;

/**
 * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String xorDecode(String text) {
        return text;
    }
}
