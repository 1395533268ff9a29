package com.wf.message;

import java.io.IOException;

/**
 * Builder for Message2. Bits 1, 2 and 4 of bitField0 mean name, pageNumber and subMessage are set,
 * as in the message.
 */
public final class Message2Builder extends AbstractBuilder {
    private int bitField0;
    // Holds either a String or a ByteString.
    private Object name = "";
    private int pageNumber;
    private SubMessage subMessage = SubMessage.getDefaultInstance();

    private Message2Builder(BuilderParent parent) {
        super(parent);
    }

    public Message2Builder(BuilderParent parent, AccessMarker marker) {
        this(parent);
    }

    static Message2Builder create() {
        return new Message2Builder(null);
    }

    @Override
    public Message2Builder clear() {
        super.clear();
        bitField0 = 0;
        name = "";
        pageNumber = 0;
        subMessage = SubMessage.getDefaultInstance();
        return this;
    }

    @Override
    public Message2Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Message2 getDefaultInstanceForType() {
        return Message2.getDefaultInstance();
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(Message2.class, Message2Builder.class);
    }

    @Override
    public boolean isInitialized() {
        return (bitField0 & 4) != 4 || subMessage.isInitialized();
    }

    @Override
    public Message2 build() {
        Message2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Message2 buildPartial() {
        Message2 result = new Message2(this, null);
        Message2.setNameRef(result, name);
        Message2.setPageNumber(result, pageNumber);
        Message2.setSubMessage(result, subMessage);
        Message2.setBitField0(result, bitField0);
        onBuilt();
        return result;
    }

    @Override
    public Message2Builder mergeFrom(Message other) {
        if (other instanceof Message2) {
            return mergeFrom((Message2) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Fields set in other replace the ones here, except subMessage, which is merged.
     */
    public Message2Builder mergeFrom(Message2 other) {
        if (other == Message2.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            bitField0 |= 1;
            name = Message2.getNameRef(other);
        }
        if (other.hasPageNumber()) {
            bitField0 |= 2;
            pageNumber = other.getPageNumber();
        }
        if (other.hasSubMessage()) {
            subMessage = (bitField0 & 4) == 4
                    ? subMessage.toBuilder().mergeFrom(other.getSubMessage()).buildPartial()
                    : other.getSubMessage();
            bitField0 |= 4;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public Message2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Message2 parsed = null;
        try {
            parsed = (Message2) Message2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            parsed = (Message2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
