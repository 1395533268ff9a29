/*
 * Read access to MessageList's enabled flag with its presence check, and to its repeated Documents
 * by index, count or whole list.
 */
package com.wf.message;

import java.util.List;

/**
 * Read view shared by MessageList and its builder.
 */
public interface MessageListOrBuilder extends ReadableMessage {
    boolean hasEnabled();

    boolean getEnabled();

    List<Document> getMessageList();

    int getMessageCount();

    Document getMessage(int index);

    DocumentOrBuilder getMessageOrBuilder(int index);

    List<? extends DocumentOrBuilder> getMessageOrBuilderList();
}
