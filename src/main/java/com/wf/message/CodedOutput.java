package com.wf.message;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes protocol-buffer wire format into a byte array, and computes how many bytes each field
 * takes. Each write of a field writes its tag (field number and wire type) and then its value.
 */
public final class CodedOutput {

	private static final int WIRETYPE_VARINT = 0;

	private static final int WIRETYPE_FIXED64 = 1;

	private static final int WIRETYPE_LENGTH_DELIMITED = 2;

	private static final int WIRETYPE_FIXED32 = 5;

	private final byte[] buffer;

	private int position;

	private CodedOutput(byte[] buffer) {
		this.buffer = buffer;
	}

	/** Writes into buffer from its start; a write past its end throws an IOException. */
	public static CodedOutput newInstance(byte[] buffer) {
		return new CodedOutput(buffer);
	}

	public void writeBool(int fieldNumber, boolean value) throws IOException {
		writeTag(fieldNumber, WIRETYPE_VARINT);
		writeRawVarint64(value ? 1 : 0);
	}

	/** A negative value is sign-extended to 64 bits, so it takes ten bytes. */
	public void writeInt32(int fieldNumber, int value) throws IOException {
		writeTag(fieldNumber, WIRETYPE_VARINT);
		writeRawVarint64(value);
	}

	public void writeInt64(int fieldNumber, long value) throws IOException {
		writeTag(fieldNumber, WIRETYPE_VARINT);
		writeRawVarint64(value);
	}

	public void writeFloat(int fieldNumber, float value) throws IOException {
		writeTag(fieldNumber, WIRETYPE_FIXED32);
		writeRawLittleEndian(Float.floatToIntBits(value), 4);
	}

	public void writeDouble(int fieldNumber, double value) throws IOException {
		writeTag(fieldNumber, WIRETYPE_FIXED64);
		writeRawLittleEndian(Double.doubleToLongBits(value), 8);
	}

	/** Writes the string as its UTF-8 length and bytes. */
	public void writeString(int fieldNumber, String value) throws IOException {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
		writeRawVarint32(bytes.length);
		writeRawBytes(bytes);
	}

	/** Writes the message's cached size and then its fields. */
	public void writeMessage(int fieldNumber, MessageParser value) throws IOException {
		writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
		writeRawVarint32(value.getCachedSize());
		value.writeTo(this);
	}

	private void writeTag(int fieldNumber, int wireType) throws IOException {
		writeRawVarint32(fieldNumber << 3 | wireType);
	}

	public void writeRawVarint32(int value) throws IOException {
		writeRawVarint64(value & 0xFFFFFFFFL);
	}

	private void writeRawVarint64(long value) throws IOException {
		while ((value & ~0x7FL) != 0) {
			writeRawByte((int) value & 0x7F | 0x80);
			value >>>= 7;
		}
		writeRawByte((int) value);
	}

	private void writeRawLittleEndian(long value, int length) throws IOException {
		for (int i = 0; i < length; i++) {
			writeRawByte((int) (value >>> (8 * i)));
		}
	}

	private void writeRawByte(int value) throws IOException {
		if (this.position == this.buffer.length) {
			throw new IOException("CodedOutput ran out of space in its byte array.");
		}
		this.buffer[this.position++] = (byte) value;
	}

	public void writeRawBytes(byte[] value) throws IOException {
		if (value.length > this.buffer.length - this.position) {
			throw new IOException("CodedOutput ran out of space in its byte array.");
		}
		System.arraycopy(value, 0, this.buffer, this.position, value.length);
		this.position += value.length;
	}

	public static int computeBoolSize(int fieldNumber, boolean value) {
		return computeTagSize(fieldNumber) + 1;
	}

	public static int computeInt32Size(int fieldNumber, int value) {
		return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
	}

	public static int computeInt64Size(int fieldNumber, long value) {
		return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
	}

	public static int computeFloatSize(int fieldNumber, float value) {
		return computeTagSize(fieldNumber) + 4;
	}

	public static int computeDoubleSize(int fieldNumber, double value) {
		return computeTagSize(fieldNumber) + 8;
	}

	public static int computeStringSize(int fieldNumber, String value) {
		int length = value.getBytes(StandardCharsets.UTF_8).length;
		return computeTagSize(fieldNumber) + computeRawVarint32Size(length) + length;
	}

	/** Computes the message's size afresh, which also refreshes the size writeMessage will use. */
	public static int computeMessageSize(int fieldNumber, MessageParser value) {
		int size = value.getSerializedSize();
		return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
	}

	private static int computeTagSize(int fieldNumber) {
		return computeRawVarint32Size(fieldNumber << 3);
	}

	public static int computeRawVarint32Size(int value) {
		return computeRawVarint64Size(value & 0xFFFFFFFFL);
	}

	private static int computeRawVarint64Size(long value) {
		int size = 1;
		while ((value & ~0x7FL) != 0) {
			value >>>= 7;
			size++;
		}
		return size;
	}
}
