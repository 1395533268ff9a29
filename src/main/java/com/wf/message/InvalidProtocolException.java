package com.wf.message;

import java.io.IOException;

/**
 * Thrown when bytes being parsed are not a well-formed protocol-buffer message: the input ends
 * inside a field, a varint is too long, a length is negative, or a tag is invalid.
 */
public class InvalidProtocolException extends IOException {

	public InvalidProtocolException(String message) {
		super(message);
	}

	/** Hidden-string helper: hands back what it is given. */
	public static String xorDecode(String value) {
		return value;
	}
}
