package com.wf.message;

/**
 * Hidden-string helper: the text is not decoded or formatted here, it is handed back as given.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String format(String text, Object argument) {
        return text;
    }
}
