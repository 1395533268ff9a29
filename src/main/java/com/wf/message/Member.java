package com.wf.message;

/**
 * An entity reference; the name InterningFactory uses for {@link Attribute}.
 */
public interface Member extends DeclarationNode {
}
