package com.wf.message;

/**
 * Splits a protocol-buffer tag, which is the field number shifted left by three bits with the wire
 * type in the low three bits.
 */
public final class TagUtils {

	private TagUtils() {
	}

	/** Returns the field number of the tag. */
	public static int makeTag(int tag) {
		return tag >>> 3;
	}
}
