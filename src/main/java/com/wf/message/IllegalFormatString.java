package com.wf.message;

/**
 * Thrown when a namespace prefix or URI is not legal.
 */
public final class IllegalFormatString extends IllegalArgumentException {
    private static final long serialVersionUID = 1L;

    public IllegalFormatString(String value, String what, String reason) {
        super("\"" + value + "\" is not a legal " + what + ": " + reason);
    }
}
