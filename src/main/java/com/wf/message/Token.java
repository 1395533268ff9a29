package com.wf.message;

/**
 * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
 */
public final class Token {
    private Token() {
    }

    public static String unmask(String text) {
        return text;
    }
}
