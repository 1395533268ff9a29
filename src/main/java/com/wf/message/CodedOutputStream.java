/*
 * Encodes values in the protocol buffer wire format onto an OutputStream, or onto a byte array
 * through a ByteBuffer-backed stream. Each tagged write emits a varint tag built by writeTag, then
 * the value through writeRawVarint64, writeRawLittleEndian, or a length prefix followed by raw
 * bytes. Every byte passes through writeRawByte or writeRawBytes, which turn buffer overflow into
 * IOException. The static compute methods follow the same logic as each write without writing, so
 * a caller can size a buffer or a length prefix first. For a nested NanoMessage,
 * computeMessageSize has to run before writeMessage so that its cached size is current.
 */
package com.wf.message;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Writes protocol buffer wire format. Each writeX(fieldNumber, value) writes the tag, then the
 * value; computeXSize gives the byte count the matching write takes.
 */
public final class CodedOutputStream {
    /**
     * Wire types fill the low three bits of each tag: 0 is a varint, 1 is eight little-endian
     * bytes, 2 is a varint length followed by that many bytes, and 5 is four little-endian bytes.
     */
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_FIXED32 = 5;

    private final OutputStream output;

    private CodedOutputStream(OutputStream output) {
        this.output = output;
    }

    public static CodedOutputStream newInstance(OutputStream output) {
        return new CodedOutputStream(output);
    }

    /**
     * Writes into the array from its start; writing past its end throws an IOException.
     */
    public static CodedOutputStream newInstance(byte[] flatArray) {
        return new CodedOutputStream(new ByteBufferOutputStream(ByteBuffer.wrap(flatArray)));
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeEnum(int fieldNumber, int value) throws IOException {
        writeInt32(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        // A bool is always exactly one byte, 1 or 0, which is why computeBoolSize adds exactly 1.
        writeRawByte(value ? 1 : 0);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeInt64(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        // floatToIntBits gives the IEEE bit pattern, which is written as four bytes, lowest byte
        // first.
        writeRawLittleEndian(Float.floatToIntBits(value), 32);
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        writeRawLittleEndian(Double.doubleToRawLongBits(value), 64);
    }

    /**
     * Writes the string as its UTF-8 length and bytes.
     */
    public void writeString(int fieldNumber, String value) throws IOException {
        // Encoding before writing the tag gives the length in bytes, not in chars; for example "é"
        // is one char but two UTF-8 bytes, so the prefix is 2.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.size());
        writeRawBytes(value.bytes);
    }

    public void writeMessage(int fieldNumber, Message value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.getSerializedSize());
        value.writeTo(this);
    }

    /**
     * Writes the nano message's cached size and then its fields.
     */
    public void writeMessage(int fieldNumber, NanoMessage value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.getCachedSize());
        value.writeTo(this);
    }

    /**
     * A negative value is sign-extended to ten bytes, as for int64.
     */
    public void writeInt32NoTag(int value) throws IOException {
        writeRawVarint64(value);
    }

    private void writeTag(int fieldNumber, int wireType) throws IOException {
        // For example, field 1 with wire type 2 gives (1 << 3) | 2 = 10, which fits in one byte;
        // field 16 with wire type 2 gives 130, which takes two bytes.
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public void writeRawVarint32(int value) throws IOException {
        // Masking treats the int as an unsigned 32-bit value, so -1 becomes 0xFFFFFFFF and takes
        // five bytes instead of the ten that writeInt32NoTag uses.
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    public void writeRawVarint64(long value) throws IOException {
        // Emits seven bits per byte, lowest group first, with 0x80 set on every byte but the last;
        // for example 300 becomes 0xAC then 0x02. The unsigned shift lets a negative value finish
        // after ten bytes.
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    private void writeRawLittleEndian(long value, int bits) throws IOException {
        // Only the low eight bits of each int reach the stream, so shifting by 0, 8, 16 and so on
        // picks out successive bytes, least significant first.
        for (int shift = 0; shift < bits; shift += 8) {
            writeRawByte((int) (value >>> shift));
        }
    }

    private void writeRawByte(int value) throws IOException {
        try {
            output.write(value);
        } catch (BufferOverflowException e) {
            throw outOfSpace(e);
        }
    }

    public void writeRawBytes(byte[] value) throws IOException {
        try {
            output.write(value, 0, value.length);
        } catch (BufferOverflowException e) {
            throw outOfSpace(e);
        }
    }

    private static IOException outOfSpace(BufferOverflowException e) {
        return new IOException("CodedOutputStream ran out of space in its buffer.", e);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeInt64Size(fieldNumber, value);
    }

    public static int computeFloatSize(int fieldNumber, float value) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeDoubleSize(int fieldNumber, double value) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        // Encodes the string the same way writeString does, so this length equals the prefix
        // written there.
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeTagSize(fieldNumber) + computeRawVarint32Size(length) + length;
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value.size()) + value.size();
    }

    public static int computeMessageSize(int fieldNumber, Message value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    /**
     * Computes the nano message's size afresh, which also refreshes the size writeMessage uses.
     */
    public static int computeMessageSize(int fieldNumber, NanoMessage value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    public static int computeInt32SizeNoTag(int value) {
        // The int widens with sign extension, so any negative value sizes to 10, matching
        // writeInt32NoTag.
        return computeRawVarint64Size(value);
    }

    public static int computeTagSize(int fieldNumber) {
        // The wire type is left out because it sits in the low three bits and never changes how
        // many 7-bit groups the tag needs.
        return computeRawVarint32Size(fieldNumber << 3);
    }

    public static int computeRawVarint32Size(int value) {
        return computeRawVarint64Size(value & 0xFFFFFFFFL);
    }

    public static int computeRawVarint64Size(long value) {
        // Counts the same groups that writeRawVarint64 emits: 0 to 127 take 1 byte, 128 to 16383
        // take 2, and a negative long takes 10.
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
