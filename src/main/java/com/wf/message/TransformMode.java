package com.wf.message;

/**
 * The transformation mode of an {@link AbstractNode2}.
 */
public enum TransformMode {
    DEFAULT
}
