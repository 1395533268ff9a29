package com.wf.message;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Base of every generated message. On its own it is a message with no fields: it holds no unknown
 * fields, writes nothing and is always initialized. Subclasses override what their fields change.
 */
public class BaseMessage implements Message {
    protected BaseMessage() {
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public int getSerializedSize() {
        return getUnknownFields().getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getUnknownFields().writeTo(output);
    }

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        try {
            writeTo(CodedOutputStream.newInstance(result));
        } catch (IOException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException.", e);
        }
        return result;
    }

    @Override
    public ByteString toByteString() {
        return new ByteString(toByteArray());
    }

    @Override
    public void writeDelimitedTo(OutputStream output) throws IOException {
        byte[] bytes = toByteArray();
        CodedOutputStream.newInstance(output).writeRawVarint32(bytes.length);
        output.write(bytes);
    }
}
