package com.wf.message;

/**
 * A comment; the name NodeFactory uses for {@link Comment}.
 */
public interface LiteralNode extends CommentNode {
}
