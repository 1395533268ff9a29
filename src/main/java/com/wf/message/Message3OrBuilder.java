package com.wf.message;

/**
 * Read view shared by Message3 and its builder.
 */
public interface Message3OrBuilder extends ReadableMessage {
    boolean hasText();

    String getText();

    ByteString getTextBytes();
}
