package com.wf.message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads protocol buffer wire format (varints, little-endian fixed values, length-delimited
 * bytes) from a byte range. A pushed limit ends the input early, for nested messages and packed
 * fields.
 */
public final class CodedInputStream {
    // Deepest nesting of nano messages and groups that is read before the input is refused.
    private static final int RECURSION_LIMIT = 64;

    private final byte[] buffer;
    private int position;
    // Absolute end of the readable range: the end of the input, or the innermost pushed limit.
    private int limit;
    private int lastTag;
    private int recursionDepth;

    private CodedInputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedInputStream newInstance(byte[] buffer, int offset, int length) {
        return new CodedInputStream(buffer, offset, length);
    }

    public static CodedInputStream newInstance(byte[] buffer) {
        return new CodedInputStream(buffer, 0, buffer.length);
    }

    /**
     * Reads the stream to its end; a message read from a stream runs to the end of it.
     */
    public static CodedInputStream newInstance(InputStream input) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n = input.read(chunk); n != -1; n = input.read(chunk)) {
            all.write(chunk, 0, n);
        }
        byte[] bytes = all.toByteArray();
        return new CodedInputStream(bytes, 0, bytes.length);
    }

    /**
     * Returns the next tag, or 0 at the end of the input or of the current limit.
     */
    public int readTag() throws InvalidMessageException {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /**
     * Checks how the last message ended: 0 after a clean end, or the end-group tag of a group.
     */
    public void checkLastTagWas(int value) throws InvalidMessageException {
        if (lastTag != value) {
            throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /**
     * Skips the value of the field whose tag has just been read. Returns false if the tag ends a
     * group, which ends the message being read.
     */
    public boolean skipField(int tag) throws InvalidMessageException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                readRawLittleEndian64();
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                enterNesting();
                while (true) {
                    int inner = readTag();
                    if (inner == 0 || !skipField(inner)) {
                        break;
                    }
                }
                recursionDepth--;
                checkLastTagWas(tag & ~7 | 4);
                return true;
            case 4:
                return false;
            case 5:
                readRawLittleEndian32();
                return true;
            default:
                throw new InvalidMessageException("Protocol message tag had invalid wire type.");
        }
    }

    public int readInt32() throws InvalidMessageException {
        return readRawVarint32();
    }

    public int readEnum() throws InvalidMessageException {
        return readRawVarint32();
    }

    public long readInt64() throws InvalidMessageException {
        return readRawVarint64();
    }

    public boolean readBool() throws InvalidMessageException {
        return readRawVarint64() != 0;
    }

    public long readUInt64() throws InvalidMessageException {
        return readRawVarint64();
    }

    public float readFloat() throws InvalidMessageException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public double readDouble() throws InvalidMessageException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    /**
     * Reads a length-prefixed UTF-8 string.
     */
    public String readString() throws InvalidMessageException {
        return new String(readRawBytes(readRawVarint32()), StandardCharsets.UTF_8);
    }

    public ByteString readBytes() throws InvalidMessageException {
        return new ByteString(readRawBytes(readRawVarint32()));
    }

    /**
     * Reads a length-delimited nested message with the given parser, without checking that its
     * required fields are set; the enclosing message's check covers them.
     */
    public <T extends Message> T readMessage(AbstractParser<T> parser,
            ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        int oldLimit = pushLimit(readRawVarint32());
        T result = parser.parsePartialFrom(this, extensionRegistry);
        checkLastTagWas(0);
        popLimit(oldLimit);
        return result;
    }

    /**
     * Reads a length-delimited nested nano message and merges it into message.
     */
    public void readMessage(NanoMessage message) throws IOException {
        int oldLimit = pushLimit(readRawVarint32());
        enterNesting();
        message.mergeFrom(this);
        checkLastTagWas(0);
        recursionDepth--;
        popLimit(oldLimit);
    }

    private void enterNesting() throws InvalidMessageException {
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new InvalidMessageException("Protocol message had too many levels of nesting.");
        }
        recursionDepth++;
    }

    /**
     * Position of the next byte to read, counted from the start of the buffer.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Returns a copy of length bytes of the buffer, starting at position.
     */
    public byte[] readBytes(int position, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(buffer, position, copy, 0, length);
        return copy;
    }

    /**
     * Moves back to a position returned by getPosition(), to read the same bytes again.
     */
    public void rewindToPosition(int position) {
        this.position = position;
    }

    /**
     * A varint of up to ten bytes, of which the low 32 bits are kept (negative int32 values take
     * ten).
     */
    public int readRawVarint32() throws InvalidMessageException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws InvalidMessageException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw malformedVarint();
    }

    public int readRawLittleEndian32() throws InvalidMessageException {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            result |= (readRawByte() & 0xFF) << shift;
        }
        return result;
    }

    public long readRawLittleEndian64() throws InvalidMessageException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            result |= (long) (readRawByte() & 0xFF) << shift;
        }
        return result;
    }

    public byte[] readRawBytes(int size) throws InvalidMessageException {
        byte[] bytes = readBytes(position, checkAvailable(size));
        position += size;
        return bytes;
    }

    private void skipRawBytes(int size) throws InvalidMessageException {
        position += checkAvailable(size);
    }

    private byte readRawByte() throws InvalidMessageException {
        if (position == limit) {
            throw truncated();
        }
        return buffer[position++];
    }

    /**
     * Reads the rest of a varint whose first byte was already taken from the stream.
     */
    public static int readRawVarint32(int firstByte, InputStream input) throws IOException {
        int result = firstByte & 0x7F;
        int shift = 7;
        for (int b = firstByte; (b & 0x80) != 0; shift += 7) {
            if (shift >= 64) {
                throw malformedVarint();
            }
            b = input.read();
            if (b == -1) {
                throw truncated();
            }
            if (shift < 32) {
                result |= (b & 0x7F) << shift;
            }
        }
        return result;
    }

    /**
     * Ends the readable range byteLimit bytes from here; returns the old limit for popLimit.
     */
    public int pushLimit(int byteLimit) throws InvalidMessageException {
        int oldLimit = limit;
        limit = position + checkAvailable(byteLimit);
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public int getBytesUntilLimit() {
        return limit - position;
    }

    /**
     * Returns size if that many bytes are left before the limit, and throws otherwise.
     */
    private int checkAvailable(int size) throws InvalidMessageException {
        if (size < 0) {
            throw new InvalidMessageException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (size > limit - position) {
            throw truncated();
        }
        return size;
    }

    private static InvalidMessageException truncated() {
        return new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    private static InvalidMessageException malformedVarint() {
        return new InvalidMessageException("CodedInputStream encountered a malformed varint.");
    }
}
