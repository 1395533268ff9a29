package com.wf.message;

/**
 * The callback handed to {@link TransformableNode#visitChild}.
 */
public interface VisitCallback {
}
