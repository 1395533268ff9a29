/*
 * Models an XML element as a mutable node with a local name, a namespace that starts as EMPTY,
 * optional extra namespace declarations, an attribute list and a content list. Several accessors
 * are aliases returning the same fields. appendChild links a child back to this element as its
 * holder, and getParent reads that link, returning the holder only when it is an element.
 * getTagName builds the string value from text and child elements in content order.
 */
package com.wf.message;

import java.util.ArrayList;
import java.util.List;

/**
 * An element: its local name, namespace, extra namespace declarations (created on first use),
 * attributes and content.
 */
public class Owner extends Node implements ElementNode {
    public String localName;
    public XmlNamespace namespace = XmlNamespace.EMPTY;
    /**
     * Stays null until the first addNamespace call, so readers must check for null before
     * iterating.
     */
    public List<XmlNamespace> additionalNamespaces;
    /**
     * Public and mutable, so nodes added directly to this list do not get this element set as
     * their holder.
     */
    public final List<FilterTarget> content = new ArrayList<FilterTarget>();
    private final VariantList variants = new VariantList();

    public Owner() {
        super(Kind.Element);
    }

    @Override
    public String getName() {
        return localName;
    }

    public String localName() {
        return localName;
    }

    @Override
    public XmlNamespace getNamespace() {
        return namespace;
    }

    public XmlNamespace getOwner() {
        return namespace;
    }

    public XmlNamespace name() {
        return namespace;
    }

    public String prefix() {
        return namespace.getPrefix();
    }

    public String namespace() {
        return namespace.getUri();
    }

    /**
     * Adds a namespace declaration.
     */
    public void addNamespace(XmlNamespace namespace) {
        if (additionalNamespaces == null) {
            additionalNamespaces = new ArrayList<XmlNamespace>(5);
        }
        additionalNamespaces.add(namespace);
    }

    public VariantList getVariants() {
        return variants;
    }

    @Override
    public List<Variant> getAttributes() {
        return variants;
    }

    public List<Variant> attributes() {
        return variants;
    }

    @Override
    public boolean hasAttributes() {
        return !variants.isEmpty();
    }

    @Override
    public String getAttributeValue(String name, XmlNamespace namespace) {
        for (Variant variant : variants) {
            // Both the name and the namespace must be equal, and the first matching attribute
            // wins. A null name throws here unless the list is empty.
            if (name.equals(variant.getName()) && namespace.equals(variant.getNamespace())) {
                return variant.getValue();
            }
        }
        return null;
    }

    public String lookupPrefix(String name, XmlNamespace namespace) {
        return getAttributeValue(name, namespace);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<ContentNode> getContent() {
        // The list holds FilterTarget objects and is returned under the ContentNode type without
        // copying, so changes through either view reach the same list.
        return (List) content;
    }

    public List children() {
        return content;
    }

    /**
     * Adds a node at the end of the content and makes this element its holder.
     */
    public void appendChild(FilterTarget child) {
        content.add(child);
        // Only Node children carry a holder link; other FilterTarget objects are stored without
        // one.
        if (child instanceof Node) {
            ((Node) child).accept(this);
        }
    }

    /**
     * @return the element that holds this one, or null at the root
     */
    public Owner getParent() {
        ParentNode parent = getChildNode();
        // A document holder or no holder both give null.
        return parent instanceof Owner ? (Owner) parent : null;
    }

    @Override
    public String getTagName() {
        StringBuilder value = new StringBuilder();
        for (FilterTarget child : content) {
            // Other kinds of child add nothing. For example, content of text "a", a comment, and
            // an element whose text is "b" gives "ab".
            if (child instanceof TextNode || child instanceof Owner) {
                value.append(((Node) child).getTagName());
            }
        }
        return value.toString();
    }

    /**
     * The attribute list of an element.
     */
    public static final class VariantList extends ArrayList<Variant> {
        private static final long serialVersionUID = 1L;

        public void append(Variant variant) {
            add(variant);
        }
    }
}
