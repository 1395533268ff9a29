package com.wf.message;

/**
 * The transformer of a node type, as {@link AbstractNode2#transform} takes it.
 */
public interface NodeTransformer {
}
