package com.wf.message;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A message that can be written in wire format.
 */
public interface Message extends ReadableMessage {
    int getSerializedSize();

    void writeTo(CodedOutputStream output) throws IOException;

    byte[] toByteArray();

    ByteString toByteString();

    /**
     * Writes the size as a varint, then the message, so several can follow one another.
     */
    void writeDelimitedTo(OutputStream output) throws IOException;
}
