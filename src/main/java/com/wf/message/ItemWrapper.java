package com.wf.message;

/**
 * Holds one Item; AbstractMessageLite.createWrapper hands it out.
 */
public final class ItemWrapper {
    private final Item item;

    public ItemWrapper(Item item) {
        this.item = item;
    }
}
