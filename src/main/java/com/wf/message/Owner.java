package com.wf.message;

import java.util.ArrayList;
import java.util.List;

/**
 * An element: its local name (qualifiedName), namespace (arguments), extra namespace declarations
 * (options, created on first use), attributes and content (targets).
 */
public class Owner extends Node implements ElementNode {
    public String qualifiedName;
    public Item2 arguments = Item2.EMPTY;
    public List<Item2> options;
    public final List<FilterTarget> targets = new ArrayList<FilterTarget>();
    private final VariantList variants = new VariantList();

    public Owner() {
        super(Kind.Element);
    }

    @Override
    public String getName() {
        return qualifiedName;
    }

    public String localName() {
        return qualifiedName;
    }

    @Override
    public Item2 getNamespace() {
        return arguments;
    }

    public Item2 getOwner() {
        return arguments;
    }

    public Item2 name() {
        return arguments;
    }

    public String prefix() {
        return arguments.getLanguage();
    }

    public String namespace() {
        return arguments.getRegion();
    }

    /**
     * Adds a namespace declaration.
     */
    public void addNamespace(Item2 namespace) {
        if (options == null) {
            options = new ArrayList<Item2>(5);
        }
        options.add(namespace);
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
    public String getAttributeValue(String name, Item2 namespace) {
        for (Variant variant : variants) {
            if (name.equals(variant.getName()) && namespace.equals(variant.getNamespace())) {
                return variant.getValue();
            }
        }
        return null;
    }

    public String lookupPrefix(String name, Item2 namespace) {
        return getAttributeValue(name, namespace);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<ContentNode> getContent() {
        return (List) targets;
    }

    public List children() {
        return targets;
    }

    /**
     * Adds a node at the end of the content and makes this element its holder.
     */
    public void appendChild(FilterTarget child) {
        targets.add(child);
        if (child instanceof Node) {
            ((Node) child).accept(this);
        }
    }

    /**
     * @return the element that holds this one, or null at the root
     */
    public Owner getParent() {
        ParentNode parent = getChildNode();
        return parent instanceof Owner ? (Owner) parent : null;
    }

    @Override
    public String getTagName() {
        StringBuilder value = new StringBuilder();
        for (FilterTarget child : targets) {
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
