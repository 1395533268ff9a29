package com.wf.message;

/**
 * Read view shared by Record and its builder, Builder3.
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
