package com.wf.message;

/**
 * An entity reference.
 */
public interface EntityRefNode extends ContentNode {
    String getName();
}
