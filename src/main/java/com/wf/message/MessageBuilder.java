/*
 * Collects repeated items for a MessageData and hands the list over on build. buildPartial, and a
 * merge into an empty builder, share the list rather than copy it. The owner bit in bitField0 then
 * tells the next append to copy first, so a built message does not see later appends.
 */
package com.wf.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for MessageData. The item list may be shared with a built or merged message; the first
 * change copies it (bit 1 of bitField0 means the list is this builder's own).
 */
public final class MessageBuilder extends AbstractBuilder {
    private int bitField0;
    private List items = Collections.emptyList();

    private MessageBuilder(BuilderParent parent) {
        super(parent);
    }

    /**
     * The marker is not used; it only selects this public constructor.
     */
    public MessageBuilder(BuilderParent parent, AccessMarker marker) {
        this(parent);
    }

    static MessageBuilder create() {
        return new MessageBuilder(null);
    }

    @Override
    public MessageBuilder clear() {
        super.clear();
        items = Collections.emptyList();
        bitField0 = 0;
        return this;
    }

    @Override
    public MessageBuilder clone() {
        // buildPartial freezes the list and the new builder adopts it, so both share that list
        // until one of them appends and copies.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public MessageData getDefaultInstanceForType() {
        return MessageData.getDefaultInstance();
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(MessageData.class, MessageBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        for (Object item : items) {
            if (!((Item) item).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public MessageData build() {
        MessageData result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MessageData buildPartial() {
        MessageData result = new MessageData(this, null);
        // When this builder owns the list, it is wrapped read-only and ownership is dropped, so
        // the message and builder share it and a later merge copies before appending.
        if ((bitField0 & 1) == 1) {
            items = Collections.unmodifiableList(items);
            bitField0 &= ~1;
        }
        MessageData.assignItems(result, items);
        onBuilt();
        return result;
    }

    @Override
    public MessageBuilder mergeFrom(Message other) {
        if (other instanceof MessageData) {
            return mergeFrom((MessageData) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * The other message's items are appended to the ones here.
     */
    public MessageBuilder mergeFrom(MessageData other) {
        if (other == MessageData.getDefaultInstance()) {
            return this;
        }
        List otherItems = MessageData.itemsOf(other);
        if (!otherItems.isEmpty()) {
            // An empty list here is replaced by the other message's list without copying; with [a]
            // here and [b, c] there, the list is first copied once, then becomes [a, b, c].
            if (items.isEmpty()) {
                items = otherItems;
                bitField0 &= ~1;
            } else {
                if ((bitField0 & 1) != 1) {
                    items = new ArrayList(items);
                    bitField0 |= 1;
                }
                items.addAll(otherItems);
            }
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MessageData parsed = null;
        try {
            parsed = MessageData.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            parsed = (MessageData) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
