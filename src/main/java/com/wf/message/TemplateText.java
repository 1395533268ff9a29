package com.wf.message;

/**
 * Hidden-string helper of {@link TemplateWriter}.
 */
public final class TemplateText {
    private TemplateText() {
    }

    /**
     * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
     */
    public static String decode(String text) {
        return text;
    }
}
