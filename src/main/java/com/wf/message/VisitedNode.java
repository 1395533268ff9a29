package com.wf.message;

/**
 * A node as a {@link NodeVisitor} visits it.
 */
public interface VisitedNode {
}
