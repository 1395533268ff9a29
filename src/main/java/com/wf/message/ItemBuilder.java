package com.wf.message;

/**
 * What Document's builder asks of an Item builder (ItemMessageBuilder is the one): the fields, and the
 * built item.
 */
public interface ItemBuilder extends ItemOrBuilder {
    Item build();
}
