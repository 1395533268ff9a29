package com.wf.message;

/**
 * Hidden-string helper: hands back what it is given.
 */
public final class Strings {

    private Strings() {
    }

    public static String reverseString(String text) {
        return text;
    }
}
