package com.wf.message;

/**
 * A kind of content that {@link TypeFactory#getMethodDescriptor()} selects.
 */
public interface Method {
}
