/*
 * Collects unknown fields for a RequestSettings. Merging from another RequestSettings adds its
 * unknown fields. Merging from a stream first parses a message with RequestSettings.PARSER, then
 * merges it. buildPartial wraps the builder's current unknown fields in a new message. No field is
 * required, so build simply returns buildPartial and isInitialized always answers true.
 */
package com.wf.message;

import java.io.IOException;

/**
 * Builder for RequestSettings; it holds only unknown fields.
 */
public final class RequestSettingsBuilder extends AbstractBuilder implements RequestSettingsOrBuilder {
    RequestSettingsBuilder(BuilderParent parent) {
        super(parent);
    }

    @Override
    public RequestSettingsBuilder clear() {
        super.clear();
        return this;
    }

    @Override
    public RequestSettingsBuilder clone() {
        // The copy is made by building the current state and merging it into a new parentless
        // builder, so the clone does not share this builder's parent.
        return RequestSettings.newBuilder().mergeFrom(buildPartial());
    }

    @Override
    public RequestSettings getDefaultInstanceForType() {
        return RequestSettings.getDefaultInstance();
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(RequestSettings.class, RequestSettingsBuilder.class);
    }

    @Override
    public RequestSettings build() {
        return buildPartial();
    }

    @Override
    public RequestSettings buildPartial() {
        RequestSettings result = new RequestSettings(getUnknownFields());
        onBuilt();
        return result;
    }

    @Override
    public RequestSettingsBuilder mergeFrom(Message other) {
        // A RequestSettings goes to the typed merge below. Any other message falls back to the
        // base class merge.
        if (other instanceof RequestSettings) {
            return mergeFrom((RequestSettings) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RequestSettingsBuilder mergeFrom(RequestSettings other) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public RequestSettingsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RequestSettings parsed = null;
        try {
            parsed = RequestSettings.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            // On a parse error, the partly read message is taken from the exception and merged in
            // the finally block, then the error is rethrown. Fields read before the failure are
            // therefore kept.
            parsed = (RequestSettings) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
