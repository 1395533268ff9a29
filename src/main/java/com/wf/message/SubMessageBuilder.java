/*
 * Builds SubMessage values, which hold nothing but unknown fields. Merging from another SubMessage
 * or from a stream only adds to the builder's unknown-field set, and buildPartial wraps that set
 * in a new SubMessage and then calls onBuilt. build runs no required-field check, since
 * isInitialized always answers true.
 */
package com.wf.message;

import java.io.IOException;

/**
 * Builder for SubMessage; it holds only unknown fields.
 */
public final class SubMessageBuilder extends AbstractBuilder implements SubMessageOrBuilder {
    SubMessageBuilder(BuilderParent parent) {
        super(parent);
    }

    @Override
    public SubMessageBuilder clear() {
        super.clear();
        return this;
    }

    @Override
    public SubMessageBuilder clone() {
        // Copies by building the current state and merging it into a builder from
        // SubMessage.newBuilder().
        return SubMessage.newBuilder().mergeFrom(buildPartial());
    }

    @Override
    public SubMessage getDefaultInstanceForType() {
        return SubMessage.getDefaultInstance();
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(SubMessage.class, SubMessageBuilder.class);
    }

    @Override
    public SubMessage build() {
        return buildPartial();
    }

    @Override
    public SubMessage buildPartial() {
        SubMessage result = new SubMessage(getUnknownFields());
        onBuilt();
        return result;
    }

    @Override
    public SubMessageBuilder mergeFrom(Message other) {
        // A SubMessage goes to the typed overload, which merges only its unknown fields; any other
        // message takes the base class's generic merge.
        if (other instanceof SubMessage) {
            return mergeFrom((SubMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public SubMessageBuilder mergeFrom(SubMessage other) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public SubMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SubMessage parsed = null;
        try {
            parsed = SubMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            // The partly read message is kept so the finally block merges it before the exception
            // propagates; the caller sees the error, but the builder keeps the fields read so far.
            parsed = (SubMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
