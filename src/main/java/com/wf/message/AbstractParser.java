/*
 * Builds every parseFrom and parseDelimitedFrom overload on the one abstract parsePartialFrom,
 * passing the empty registry where the caller gives none. Byte-array, ByteString and InputStream
 * inputs go through parseWhole, which also requires that the input ended cleanly; the
 * CodedInputStream overloads check only the required fields. Every path ends in checkInitialized,
 * so a message with unset required fields is refused.
 */
package com.wf.message;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses one message type. parsePartialFrom reads the fields; the parseFrom methods also check
 * that the input ended cleanly and that required fields are set.
 */
public abstract class AbstractParser<T extends Message> {
    public abstract T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException;

    public T parseFrom(CodedInputStream input) throws InvalidMessageException {
        return parseFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    public T parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
        return checkInitialized(parsePartialFrom(input, extensionRegistry));
    }

    public T parseFrom(ByteString data) throws InvalidMessageException {
        return parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public T parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        return parseWhole(data.newCodedInput(), extensionRegistry);
    }

    public T parseFrom(byte[] data) throws InvalidMessageException {
        return parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public T parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        return parseWhole(CodedInputStream.newInstance(data, 0, data.length), extensionRegistry);
    }

    public T parseFrom(InputStream input) throws IOException {
        return parseFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    public T parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseWhole(CodedInputStream.newInstance(input), extensionRegistry);
    }

    /**
     * Reads a size-prefixed message, as written by writeDelimitedTo; returns null at the end of
     * the stream.
     */
    public T parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    public T parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A -1 before any byte means the stream is at its end, so null is returned instead of a
        // message.
        int firstByte = input.read();
        if (firstByte == -1) {
            return null;
        }
        int size = CodedInputStream.readRawVarint32(firstByte, input);
        // The first byte starts the size varint; the limited stream bounds the parse to exactly
        // size bytes.
        return parseFrom(new LimitedInputStream(input, size), extensionRegistry);
    }

    private T parseWhole(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
        T message = parsePartialFrom(input, extensionRegistry);
        try {
            input.checkLastTagWas(0);
        } catch (InvalidMessageException e) {
            // The partly read message is attached to the exception, so the caller can still see
            // what was parsed.
            throw e.setUnfinishedMessage(message);
        }
        return checkInitialized(message);
    }

    private T checkInitialized(T message) throws InvalidMessageException {
        // A null message passes through unchecked; only a non-null one must have its required
        // fields set.
        if (message != null && !message.isInitialized()) {
            throw new InvalidMessageException("Message missing required fields.").setUnfinishedMessage(message);
        }
        return message;
    }
}
