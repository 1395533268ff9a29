package com.wf.message;

/**
 * Hidden-string helper of the stream writer.
 */
public final class MarkupLiterals {
    private MarkupLiterals() {
    }

    /**
     * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
     */
    public static String unmask(String text) {
        return text;
    }
}
