package com.wf.message;

/**
 * The stream that {@link NodeParent#visitAt} writes a visited child to.
 */
public interface NodeStream {
}
