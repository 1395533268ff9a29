package com.wf.message;

/**
 * A text node, as the factories make it.
 */
public final class Text extends TextNode implements WhitespaceNode {

    public Text() {
        super(null);
    }

    public Text(String text) {
        super(text);
    }

    /**
     * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
     */
    public static String of(String text) {
        return text;
    }
}
