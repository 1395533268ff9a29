package com.wf.message;

/**
 * Thrown when a node tree cannot be built from its input.
 */
public class XmlBuildException extends Exception {
    private static final long serialVersionUID = 1L;

    public XmlBuildException(String message) {
        super(message);
    }

    public XmlBuildException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
     */
    public static String decodeText(String text) {
        return text;
    }
}
