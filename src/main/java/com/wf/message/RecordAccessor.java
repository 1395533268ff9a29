package com.wf.message;

/**
 * Read view shared by Record and its builder, RecordMessageBuilder.
 */
public interface RecordAccessor extends ReadableMessage {
    boolean hasText();

    String getText();

    ByteString getTextBytes();

    boolean hasCount();

    int getCount();

    boolean hasDetail();

    Detail getDetail();

    DetailView getDetailOrBuilder();
}
