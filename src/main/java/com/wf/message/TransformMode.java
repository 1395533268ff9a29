package com.wf.message;

/**
 * The transformation mode of a {@link TransformableNode}.
 */
public enum TransformMode {
    DEFAULT
}
