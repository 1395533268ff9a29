package com.wf.message;

/**
 * An entity reference; the name NodeFactory uses for {@link Attribute}.
 */
public interface DeclarationNode extends EntityReference {
}
