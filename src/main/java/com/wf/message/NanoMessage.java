package com.wf.message;

import java.io.IOException;

/**
 * Base of the nano messages: the serialized-size cache, writing, merging, and the static helper
 * that merges a byte array into a message.
 */
public abstract class NanoMessage implements Blob {

	/** Size computed by the last getSerializedSize(), or -1 when it has not been computed. */
	protected volatile int memoizedSize = -1;

	/**
	 * Returns the size computed by the last getSerializedSize(), computing it first if there is
	 * none. A message written as a field of another uses this size as its length prefix.
	 */
	public int getCachedSize() {
		if (this.memoizedSize < 0) {
			getSerializedSize();
		}
		return this.memoizedSize;
	}

	/** Computes the number of bytes writeTo writes, and keeps it for getCachedSize(). */
	public int getSerializedSize() {
		int size = computeSerializedSize();
		this.memoizedSize = size;
		return size;
	}

	/** Size of the fields this class writes; subclasses add their own fields to super's size. */
	public int computeSerializedSize() {
		return 0;
	}

	/** Writes the message's fields; the base class has none. */
	public void writeTo(CodedOutputStream output) throws IOException {
	}

	/** Reads fields from the input into this message until the input ends or a group ends. */
	public abstract NanoMessage mergeFrom(CodedInputStream input) throws IOException;

	/**
	 * Merges the whole of data into message and returns it.
	 *
	 * @throws InvalidProtocolException if data is not a well-formed message
	 */
	public static final NanoMessage mergeFrom(NanoMessage message, byte[] data) throws InvalidProtocolException {
		try {
			CodedInputStream input = CodedInputStream.newInstance(data);
			message.mergeFrom(input);
			input.checkLastTagWas(0);
			return message;
		} catch (InvalidMessageException e) {
			throw new InvalidProtocolException(e.getMessage());
		} catch (IOException e) {
			throw new RuntimeException("Reading from a byte array threw an IOException", e);
		}
	}

	@Override
	public NanoMessage clone() throws CloneNotSupportedException {
		return (NanoMessage) super.clone();
	}
}
