package com.wf.message;

/**
 * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
 */
public final class LogText {
    private LogText() {
    }

    public static String unmask(String text) {
        return text;
    }
}
