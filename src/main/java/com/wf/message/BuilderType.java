/*
 * Declares the contract for a mutable message builder whose mutators, apart from
 * mergeDelimitedFrom, return a BuilderType so calls can be chained. Fields are addressed through
 * FieldKey. The mergeFrom overloads accept content as a byte array or slice, a ByteString, an
 * InputStream or a CodedInputStream, with or without an extension registry. buildPartial and
 * defaultInstance return Message values rather than builders.
 */
package com.wf.message;

import java.io.IOException;
import java.io.InputStream;

/**
 * Builder interface for messages.
 */
public interface BuilderType extends com.wf.message.MessageLiteOrBuilder, com.wf.message.MessageLite {
    public BuilderType clearField(final FieldKey p1);
    public BuilderType newBuilderForField();
    public BuilderType setField(final FieldKey p1, final Object p2);
    public BuilderType clear();
    public BuilderType setRepeatedField(final FieldKey p1, final int p2, final Object p3);
    public BuilderType mergeUnknownFields(final Message p1);
    /**
     * Overloads that read from arrays or ByteStrings declare InvalidMessageException, while
     * stream-based ones declare the broader IOException, so callers catch according to the source
     * they pass.
     */
    public BuilderType mergeFrom(final byte[] p1) throws InvalidMessageException;
    public BuilderType mergeFrom(final InputStream p1) throws IOException;
    public BuilderType mergeFrom(final CodedInputStream p1) throws IOException;
    /**
     * This overload takes only a registry and no data source.
     */
    public BuilderType mergeFrom(final ExtensionRegistry p1);
    public BuilderType mergeFrom(final CodedInputStream p1, final ExtensionRegistryLite p2) throws IOException;
    public BuilderType mergeFrom(final byte[] p1, final int p2, final int p3) throws InvalidMessageException;
    public BuilderType mergeFrom(final byte[] p1, final int p2, final int p3, final ExtensionRegistryLite p4) throws InvalidMessageException;
    public BuilderType mergeFrom(final UnknownFieldSet p1);
    public BuilderType clearUnknownFields(final FieldKey p1);
    public BuilderType setUnknownFields(final FieldKey p1);
    public BuilderType mergeFrom(final InputStream p1, final ExtensionRegistryLite p2) throws IOException;
    public BuilderType mergeFrom(final ByteString p1, final ExtensionRegistryLite p2) throws InvalidMessageException;
    public BuilderType mergeFrom(final byte[] p1, final ExtensionRegistryLite p2) throws InvalidMessageException;
    @Override
    public Message getDefaultInstanceForType();
    public Message buildPartial();
    public Message defaultInstance();

    /**
     * Returns a boolean instead of the builder, so it cannot be chained like the other merge
     * methods.
     */
    @Override
    public boolean mergeDelimitedFrom(InputStream p1, ExtensionRegistryLite p2) throws IOException;

    public BuilderType addField(final FieldKey p1, final Object p2);
    public BuilderType replaceUnknownFields(final UnknownFieldSet p1);
    public BuilderType mergeFrom(final ByteString p1) throws InvalidMessageException;

    @Override
    public boolean mergeDelimitedFrom(InputStream p1) throws IOException;
}
