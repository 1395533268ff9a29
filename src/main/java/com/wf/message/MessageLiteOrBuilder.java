package com.wf.message;

/**
 * The read side of BuilderType.
 */
public interface MessageLiteOrBuilder {
    Message getDefaultInstanceForType();
}
