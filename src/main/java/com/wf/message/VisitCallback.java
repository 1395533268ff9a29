package com.wf.message;

/**
 * The callback handed to {@link AbstractNode2#visitChild}.
 */
public interface VisitCallback {
}
