package com.wf.message;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads protocol-buffer wire format from a byte array: varints, little-endian fixed 32 and 64 bit
 * values, and length-delimited strings and messages.
 */
public final class CodedInput {

	/** Deepest nesting of messages and groups that is read before the input is refused. */
	private static final int RECURSION_LIMIT = 64;

	private final byte[] buffer;

	private int position;

	/** End of the bytes that may be read now: the end of the buffer, or of the message being read. */
	private int limit;

	private int lastTag;

	private int recursionDepth;

	private CodedInput(byte[] buffer) {
		this.buffer = buffer;
		this.limit = buffer.length;
	}

	public static CodedInput newInstance(byte[] buffer) {
		return new CodedInput(buffer);
	}

	/** Reads a field's tag, or returns 0 at the end of the input or of the message being read. */
	public int readTag() throws IOException {
		if (this.position == this.limit) {
			this.lastTag = 0;
			return 0;
		}
		this.lastTag = readRawVarint32();
		if (TagUtils.makeTag(this.lastTag) == 0) {
			throw new InvalidProtocolException("Protocol message contained a tag with field number 0.");
		}
		return this.lastTag;
	}

	/** Checks that the last readTag() returned value: 0 after a whole message, an end-group tag after a group. */
	public void checkLastTagWas(int value) throws InvalidProtocolException {
		if (this.lastTag != value) {
			throw new InvalidProtocolException("Protocol message end-group tag did not match the expected tag.");
		}
	}

	/**
	 * Skips the value of the field whose tag has just been read. Returns false if the tag ends a
	 * group, which ends the message being read.
	 */
	public boolean skipField(int tag) throws IOException {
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
			skipMessage();
			this.recursionDepth--;
			checkLastTagWas(tag & ~7 | 4);
			return true;
		case 4:
			return false;
		case 5:
			readRawLittleEndian32();
			return true;
		default:
			throw new InvalidProtocolException("Protocol message tag had invalid wire type.");
		}
	}

	private void skipMessage() throws IOException {
		while (true) {
			int tag = readTag();
			if (tag == 0 || !skipField(tag)) {
				return;
			}
		}
	}

	public boolean readBool() throws IOException {
		return readRawVarint64() != 0;
	}

	/** Reads a varint int32; a negative value is written as ten bytes, of which the low 32 bits are kept. */
	public int readInt32() throws IOException {
		return (int) readRawVarint64();
	}

	public long readInt64() throws IOException {
		return readRawVarint64();
	}

	public float readFloat() throws IOException {
		return Float.intBitsToFloat(readRawLittleEndian32());
	}

	public double readDouble() throws IOException {
		return Double.longBitsToDouble(readRawLittleEndian64());
	}

	/** Reads a length-prefixed UTF-8 string. */
	public String readString() throws IOException {
		int length = readRawVarint32();
		checkAvailable(length);
		String result = new String(this.buffer, this.position, length, StandardCharsets.UTF_8);
		this.position += length;
		return result;
	}

	/** Reads a length-prefixed message and merges it into message. */
	public void readMessage(MessageParser message) throws IOException {
		int length = readRawVarint32();
		checkAvailable(length);
		enterNesting();
		int outerLimit = this.limit;
		this.limit = this.position + length;
		message.mergeFrom(this);
		checkLastTagWas(0);
		this.recursionDepth--;
		this.limit = outerLimit;
	}

	private void enterNesting() throws InvalidProtocolException {
		if (this.recursionDepth >= RECURSION_LIMIT) {
			throw new InvalidProtocolException("Protocol message had too many levels of nesting.");
		}
		this.recursionDepth++;
	}

	/** Position of the next byte to read, counted from the start of the buffer. */
	public int getPosition() {
		return this.position;
	}

	/** Returns a copy of length bytes of the buffer, starting at position. */
	public byte[] readBytes(int position, int length) {
		byte[] copy = new byte[length];
		System.arraycopy(this.buffer, position, copy, 0, length);
		return copy;
	}

	/** Moves back to a position returned by getPosition(), to read the same bytes again. */
	public void rewindToPosition(int position) {
		this.position = position;
	}

	private int readRawVarint32() throws IOException {
		return (int) readRawVarint64();
	}

	private long readRawVarint64() throws IOException {
		long result = 0;
		for (int shift = 0; shift < 64; shift += 7) {
			byte b = readRawByte();
			result |= (long) (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return result;
			}
		}
		throw new InvalidProtocolException("Protocol message contained a varint longer than ten bytes.");
	}

	private int readRawLittleEndian32() throws IOException {
		checkAvailable(4);
		int result = 0;
		for (int i = 0; i < 4; i++) {
			result |= (this.buffer[this.position++] & 0xFF) << (8 * i);
		}
		return result;
	}

	private long readRawLittleEndian64() throws IOException {
		checkAvailable(8);
		long result = 0;
		for (int i = 0; i < 8; i++) {
			result |= (this.buffer[this.position++] & 0xFFL) << (8 * i);
		}
		return result;
	}

	private byte readRawByte() throws IOException {
		checkAvailable(1);
		return this.buffer[this.position++];
	}

	private void skipRawBytes(int length) throws IOException {
		checkAvailable(length);
		this.position += length;
	}

	private void checkAvailable(int length) throws InvalidProtocolException {
		if (length < 0) {
			throw new InvalidProtocolException("Protocol message contained a negative length.");
		}
		if (length > this.limit - this.position) {
			throw new InvalidProtocolException("The input ended in the middle of a protocol message field.");
		}
	}
}
