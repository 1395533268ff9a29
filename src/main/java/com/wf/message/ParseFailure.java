package com.wf.message;

/**
 * A failure while reading or writing XML; also a hidden-string helper.
 */
public final class ParseFailure extends XmlBuildException {
    private static final long serialVersionUID = 1L;

    public ParseFailure(String message) {
        super(message);
    }

    /**
     * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
     */
    public static String text(String text) {
        return text;
    }
}
