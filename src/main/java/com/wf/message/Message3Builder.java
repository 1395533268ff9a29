package com.wf.message;

import java.io.IOException;

/**
 * Builder for Message3. Bit 1 of bitField0 means text is set, as in the message.
 */
public final class Message3Builder extends AbstractBuilder {
    private int bitField0;
    // Holds either a String or a ByteString.
    private Object text = "";

    private Message3Builder(BuilderParent parent) {
        super(parent);
    }

    public Message3Builder(BuilderParent parent, AccessMarker marker) {
        this(parent);
    }

    static Message3Builder create() {
        return new Message3Builder(null);
    }

    @Override
    public Message3Builder clear() {
        super.clear();
        bitField0 = 0;
        text = "";
        return this;
    }

    @Override
    public Message3Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Message3 getDefaultInstanceForType() {
        return Message3.getDefaultInstance();
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(Message3.class, Message3Builder.class);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Message3 build() {
        return buildPartial();
    }

    @Override
    public Message3 buildPartial() {
        Message3 result = new Message3(this, null);
        Message3.setTextObject(result, text);
        Message3.setBitField0(result, bitField0);
        onBuilt();
        return result;
    }

    @Override
    public Message3Builder mergeFrom(Message other) {
        if (other instanceof Message3) {
            return mergeFrom((Message3) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public Message3Builder mergeFrom(Message3 other) {
        if (other == Message3.getDefaultInstance()) {
            return this;
        }
        if (other.hasText()) {
            bitField0 |= 1;
            text = Message3.getTextObject(other);
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public Message3Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Message3 parsed = null;
        try {
            parsed = (Message3) Message3.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            parsed = (Message3) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
