package com.wf.message;

/**
 * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
 */
public final class ExceptionStrings {
    private ExceptionStrings() {
    }

    public static String unmaskString(String text) {
        return text;
    }
}
