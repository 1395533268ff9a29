package com.wf.message;

/**
 * Read view shared by NamedPage and its builder.
 */
public interface NamedPageOrBuilder extends ReadableMessage {
    boolean hasName();

    String getName();

    ByteString getNameBytes();

    boolean hasPageNumber();

    int getPageNumber();

    boolean hasSubMessage();

    SubMessage getSubMessage();

    SubMessageOrBuilder getSubMessageOrBuilder();
}
