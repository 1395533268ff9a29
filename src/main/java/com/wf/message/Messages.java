package com.wf.message;

/**
 * Hidden-string helper: each method hands back what it is given.
 */
public final class Messages {

    private Messages() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String format(String text) {
        return text;
    }

    public static String reverseString(String text) {
        return text;
    }
}
