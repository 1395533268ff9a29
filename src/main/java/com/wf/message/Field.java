package com.wf.message;

/**
 * A comment; the name InterningFactory uses for {@link Comment}.
 */
public interface Field extends LiteralNode {
}
