/*
 * Read access to the repeated items field, as messages or as their read views, by index or whole.
 */
package com.wf.message;

import java.util.List;

/**
 * Read view of MessageData.
 */
public interface MessageDataOrBuilder extends ReadableMessage {
    List getItemsList();

    List getItemsOrBuilderList();

    int getItemsCount();

    Item getItems(int index);

    ItemOrBuilder getItemsOrBuilder(int index);
}
