package com.wf.message;

/**
 * A text node; the name NodeFactory uses for {@link Text}.
 */
public interface WhitespaceNode extends ContentNode {
}
