package com.wf.message;

/**
 * The context that a {@link NodeVisitor} creates for a visit.
 */
public interface NodeContext {
}
