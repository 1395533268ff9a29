package com.wf.message;

/**
 * A kind of content that {@link TypeFactory#getAnnotationDescriptor()} selects.
 */
public interface Annotation {
}
