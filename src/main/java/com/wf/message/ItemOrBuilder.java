package com.wf.message;

/**
 * Read view shared by Item and its builder.
 */
public interface ItemOrBuilder extends ReadableMessage {
    boolean hasText();

    String getText();

    ByteString getTextBytes();

    boolean hasBooleanValue();

    boolean getBooleanValue();
}
