package com.wf.message;

/**
 * What a message and its builder can both be asked.
 */
public interface ReadableMessage {
    boolean isInitialized();

    UnknownFieldSet getUnknownFields();
}
