package com.wf.message;

import java.io.IOException;
import java.io.InputStream;

/**
 * The merge side of a builder: each mergeFrom reads one message from its source and merges it
 * into the builder, field by field.
 */
public interface MessageLite {
    MessageLite clone();

    MessageLite mergeFrom(CodedInputStream input) throws IOException;

    MessageLite mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;

    MessageLite mergeFrom(ByteString data) throws InvalidMessageException;

    MessageLite mergeFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException;

    MessageLite mergeFrom(byte[] data) throws InvalidMessageException;

    MessageLite mergeFrom(byte[] data, int off, int len) throws InvalidMessageException;

    MessageLite mergeFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException;

    MessageLite mergeFrom(byte[] data, int off, int len, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException;

    MessageLite mergeFrom(InputStream input) throws IOException;

    MessageLite mergeFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;

    /**
     * Reads a size-prefixed message; returns false, reading nothing, at the end of the stream.
     */
    boolean mergeDelimitedFrom(InputStream input) throws IOException;

    boolean mergeDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;
}
