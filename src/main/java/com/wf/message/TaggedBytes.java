package com.wf.message;

import java.io.IOException;
import java.util.Arrays;

/**
 * One occurrence of a field that was read without being understood: its tag and the bytes of its
 * value exactly as they were read, so that it is written back unchanged.
 */
public final class TaggedBytes {

	final int tag;

	final byte[] bytes;

	public TaggedBytes(int tag, byte[] bytes) {
		this.tag = tag;
		this.bytes = bytes;
	}

	public int encodedSize() {
		return CodedOutputStream.computeRawVarint32Size(this.tag) + this.bytes.length;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		output.writeRawVarint32(this.tag);
		output.writeRawBytes(this.bytes);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof TaggedBytes)) {
			return false;
		}
		TaggedBytes that = (TaggedBytes) other;
		return this.tag == that.tag && Arrays.equals(this.bytes, that.bytes);
	}

	@Override
	public int hashCode() {
		return 31 * (527 + this.tag) + Arrays.hashCode(this.bytes);
	}
}
