package com.wf.message;

/**
 * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String xorDecode(String text) {
        return text;
    }
}
