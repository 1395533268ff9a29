package com.wf.message;

import java.nio.charset.Charset;

/**
 * Immutable sequence of bytes, the value of bytes and string fields on the wire.
 */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    // Never changed after construction and never handed out, so it may be shared.
    final byte[] bytes;

    ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFromUtf8(String text) {
        return new ByteString(text.getBytes(UTF_8));
    }

    public String toStringUtf8() {
        return new String(bytes, UTF_8);
    }

    public boolean isValidUtf8() {
        return Utf8.isValidUtf8(bytes);
    }

    public int size() {
        return bytes.length;
    }

    public CodedInputStream newCodedInput() {
        return CodedInputStream.newInstance(bytes, 0, bytes.length);
    }
}
