/*
 * Collects the text field of a TextMessage and turns it into messages. Merging from a generic
 * Message, from another TextMessage or from a parsed stream all ends in mergeFrom(TextMessage).
 * That method sets bit 1 of bitField0 and takes the text only when the source has it. buildPartial
 * hands text and bitField0 to a new TextMessage. build adds nothing because isInitialized always
 * returns true.
 */
package com.wf.message;

import java.io.IOException;

/**
 * Builder for TextMessage. Bit 1 of bitField0 means text is set, as in the message.
 */
public final class TextMessageBuilder extends AbstractBuilder {
    private int bitField0;
    // Holds either a String or a ByteString.
    private Object text = "";

    private TextMessageBuilder(BuilderParent parent) {
        super(parent);
    }

    /**
     * The marker argument is ignored; it only selects this public overload over the private one.
     */
    public TextMessageBuilder(BuilderParent parent, AccessMarker marker) {
        this(parent);
    }

    static TextMessageBuilder create() {
        return new TextMessageBuilder(null);
    }

    @Override
    public TextMessageBuilder clear() {
        super.clear();
        bitField0 = 0;
        text = "";
        return this;
    }

    @Override
    public TextMessageBuilder clone() {
        // Copies through a fresh builder with no parent by merging a partial build, so text that
        // was never set stays unset in the copy.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public TextMessage getDefaultInstanceForType() {
        return TextMessage.getDefaultInstance();
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(TextMessage.class, TextMessageBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public TextMessage build() {
        return buildPartial();
    }

    @Override
    public TextMessage buildPartial() {
        TextMessage result = new TextMessage(this, null);
        TextMessage.setTextObject(result, text);
        TextMessage.setBitField0(result, bitField0);
        onBuilt();
        return result;
    }

    @Override
    public TextMessageBuilder mergeFrom(Message other) {
        if (other instanceof TextMessage) {
            return mergeFrom((TextMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public TextMessageBuilder mergeFrom(TextMessage other) {
        // The shared default instance carries nothing to merge, so it is skipped without calling
        // onChanged.
        if (other == TextMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasText()) {
            bitField0 |= 1;
            text = TextMessage.getTextObject(other);
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public TextMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        TextMessage parsed = null;
        try {
            parsed = (TextMessage) TextMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            parsed = (TextMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Runs even when parsing fails, so fields read before the error are merged before the
            // exception propagates.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
