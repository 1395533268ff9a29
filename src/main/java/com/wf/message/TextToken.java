package com.wf.message;

/**
 * Hidden-string helper of the tag-tree serializer.
 */
public final class TextToken {
    private TextToken() {
    }

    /**
     * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
     */
    public static String decodeText(String text) {
        return text;
    }
}
