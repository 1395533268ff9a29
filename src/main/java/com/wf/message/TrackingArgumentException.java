package com.wf.message;

/**
 * Thrown when a value such as a public or system id holds characters XML does not allow there.
 */
public final class TrackingArgumentException extends IllegalArgumentException {
    private static final long serialVersionUID = 1L;

    public TrackingArgumentException(String value, String what, String reason) {
        super("\"" + value + "\" is not a legal " + what + ": " + reason);
    }
}
