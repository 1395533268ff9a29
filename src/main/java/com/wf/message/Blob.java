package com.wf.message;

/**
 * A value that copies itself deeply, as the message values of an extension are copied when the
 * extension is cloned. Every nano message is one (NanoMessage).
 */
public interface Blob extends Cloneable {

	Blob clone() throws CloneNotSupportedException;
}
