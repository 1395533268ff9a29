package com.wf.message;

/**
 * Read view shared by TextMessage and its builder.
 */
public interface TextMessageOrBuilder extends ReadableMessage {
    boolean hasText();

    String getText();

    ByteString getTextBytes();
}
