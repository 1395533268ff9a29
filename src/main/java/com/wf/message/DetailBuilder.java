/*
 * Gathers unknown fields through the base builder and turns them into a Detail in buildPartial,
 * which build simply calls because isInitialized is always true. Merging from a Detail copies its
 * unknown fields, while any other message goes to the base merge.
 */
package com.wf.message;

import java.io.IOException;

/**
 * Builder for Detail; it holds only unknown fields.
 */
public final class DetailBuilder extends AbstractBuilder implements DetailView {
    DetailBuilder(BuilderParent parent) {
        super(parent);
    }

    @Override
    public DetailBuilder clear() {
        super.clear();
        return this;
    }

    @Override
    public DetailBuilder clone() {
        // Copies the builder by building a Detail and merging it into a new builder.
        return Detail.newBuilder().mergeFrom(buildPartial());
    }

    @Override
    public Detail getDefaultInstanceForType() {
        return Detail.getDefaultInstance();
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(Detail.class, DetailBuilder.class);
    }

    @Override
    public Detail build() {
        return buildPartial();
    }

    @Override
    public Detail buildPartial() {
        Detail result = new Detail(getUnknownFields());
        onBuilt();
        return result;
    }

    @Override
    public DetailBuilder mergeFrom(Message other) {
        if (other instanceof Detail) {
            return mergeFrom((Detail) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public DetailBuilder mergeFrom(Detail other) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public DetailBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Detail parsed = null;
        try {
            parsed = Detail.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            // On a parse error, the partly read Detail is still merged in the finally block before
            // the exception is rethrown, so the fields read before the error stay in this builder.
            parsed = (Detail) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
