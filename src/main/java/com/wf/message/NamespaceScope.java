package com.wf.message;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The namespace bindings in scope while a tree is written. Each element entered adds the namespaces of its
 * own name, its namespace declarations and its prefixed attributes that are not bound to the same URI
 * already. Iterating gives every binding, innermost first.
 */
public class NamespaceScope implements Iterable<XmlNamespace> {
    private final LinkedList<XmlNamespace> bindings = new LinkedList<XmlNamespace>();
    private final ArrayDeque<List<XmlNamespace>> levels = new ArrayDeque<List<XmlNamespace>>();

    public NamespaceScope() {
        bindings.add(XmlNamespace.NO_NAMESPACE);
        bindings.add(XmlNamespace.XML_NAMESPACE);
    }

    public void push(ElementNode element) {
        List<XmlNamespace> added = new ArrayList<XmlNamespace>();
        declare(added, element.getNamespace());
        if (element instanceof Owner && ((Owner) element).additionalNamespaces != null) {
            for (XmlNamespace namespace : ((Owner) element).additionalNamespaces) {
                declare(added, namespace);
            }
        }
        for (Variant attribute : element.getAttributes()) {
            if (!"".equals(attribute.getNamespace().getPrefix())) {
                declare(added, attribute.getNamespace());
            }
        }
        levels.push(added);
    }

    public void pop() {
        for (int count = levels.pop().size(); count > 0; count--) {
            bindings.removeFirst();
        }
    }

    /**
     * @return the namespaces that the element entered last added, in the order they were met
     */
    public List<XmlNamespace> getAddedNamespaces() {
        return levels.peek();
    }

    @Override
    public Iterator<XmlNamespace> iterator() {
        return bindings.iterator();
    }

    private void declare(List<XmlNamespace> added, XmlNamespace namespace) {
        for (XmlNamespace bound : bindings) {
            if (bound.getPrefix().equals(namespace.getPrefix())) {
                if (bound.getUri().equals(namespace.getUri())) {
                    return;
                }
                break;
            }
        }
        added.add(namespace);
        bindings.addFirst(namespace);
    }
}
