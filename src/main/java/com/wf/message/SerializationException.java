package com.wf.message;

/**
 * A tag tree could not be serialized.
 */
public class SerializationException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SerializationException(Throwable cause) {
        super(cause);
    }
}
