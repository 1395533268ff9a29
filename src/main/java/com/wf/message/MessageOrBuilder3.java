package com.wf.message;

import java.util.List;

/**
 * Read view of MessageData. getItemType gives an item as the message, getItems as its read view.
 */
public interface MessageOrBuilder3 extends ReadableMessage {
    List getItemsList();

    List getItemsOrBuilderList();

    int getItemsCount();

    Item getItemType(int index);

    ItemOrBuilder getItems(int index);
}
