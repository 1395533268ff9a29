package com.wf.message;

/**
 * Base of the content nodes: text, CDATA, comment, processing instruction, entity reference,
 * element and doctype. A node knows its kind and the element or document that holds it.
 */
public abstract class Node implements Entry, Cloneable {
    private final Kind kind;
    private ParentNode parent;

    protected Node(Kind kind) {
        this.kind = kind;
    }

    @Override
    public Kind getKind() {
        return kind;
    }

    /**
     * @return the element or document that holds this node, or null
     */
    public ParentNode getChildNode() {
        return parent;
    }

    /**
     * Sets the element or document that holds this node.
     *
     * @param parent the new holder, or null
     * @return this node
     */
    public Node accept(ParentNode parent) {
        this.parent = parent;
        return this;
    }

    /**
     * @return a copy of this node that nothing holds
     */
    public Node copy() {
        return clone();
    }

    /**
     * @return the string value of this node
     */
    public abstract String getTagName();

    /**
     * @return a copy of this node that nothing holds
     */
    @Override
    public Node clone() {
        try {
            Node node = (Node) super.clone();
            node.parent = null;
            return node;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
