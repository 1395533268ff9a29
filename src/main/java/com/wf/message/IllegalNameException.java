package com.wf.message;

/**
 * Thrown when a name is not a legal XML name.
 */
public final class IllegalNameException extends IllegalArgumentException {
    private static final long serialVersionUID = 1L;

    public IllegalNameException(String name, String what, String reason) {
        super("\"" + name + "\" is not a legal " + what + ": " + reason);
    }
}
