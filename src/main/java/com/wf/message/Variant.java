package com.wf.message;

/**
 * An attribute: name, value, type (kind) and namespace. The specified flag is false for
 * an attribute that the document did not write.
 */
public class Variant implements PageEntry {
    public String name;
    public String value;
    public NodeKind kind = NodeKind.UNDECLARED;
    public XmlNamespace namespace = XmlNamespace.EMPTY;
    public boolean specified = true;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public XmlNamespace getNamespace() {
        return namespace;
    }

    public boolean isSpecified() {
        return specified;
    }

    public boolean isIncluded() {
        return specified;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public XmlNamespace getOwner() {
        return namespace;
    }
}
