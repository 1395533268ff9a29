package com.wf.message;

/**
 * The transformer of a node type, as {@link TransformableNode#transform} takes it.
 */
public interface NodeTransformer {
}
