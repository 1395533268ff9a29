package com.wf.message;

/**
 * Thrown when a DOM document cannot be made; also a hidden-string helper.
 */
public final class DocumentException extends Exception {
    private static final long serialVersionUID = 1L;

    public DocumentException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
     */
    public static String decode(String text) {
        return text;
    }
}
