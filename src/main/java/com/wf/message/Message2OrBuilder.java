package com.wf.message;

/**
 * Read view shared by Message2 and its builder.
 */
public interface Message2OrBuilder extends ReadableMessage {
    boolean hasName();

    String getName();

    ByteString getNameBytes();

    boolean hasPageNumber();

    int getPageNumber();

    boolean hasSubMessage();

    SubMessage getSubMessage();

    SubMessageOrBuilder getSubMessageOrBuilder();
}
