package com.wf.message;

import java.io.IOException;

/**
 * Counts the entries of a repeated field that follow one another in the input, so that a message
 * can size its array before reading them.
 */
public final class ArrayReader {

	private ArrayReader() {
	}

	/**
	 * Called just after tag has been read. Returns how many consecutive fields carry that tag,
	 * counting the current one, and leaves the input where it was.
	 */
	public static int readArrayCount(CodedInputStream input, int tag) throws IOException {
		int count = 1;
		int start = input.getPosition();
		input.skipField(tag);
		while (input.readTag() == tag) {
			input.skipField(tag);
			count++;
		}
		input.rewindToPosition(start);
		return count;
	}
}
