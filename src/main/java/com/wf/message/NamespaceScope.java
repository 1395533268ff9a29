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
public class NamespaceScope implements Iterable<Item2> {
    private final LinkedList<Item2> bindings = new LinkedList<Item2>();
    private final ArrayDeque<List<Item2>> levels = new ArrayDeque<List<Item2>>();

    public NamespaceScope() {
        bindings.add(Item2.NO_NAMESPACE);
        bindings.add(Item2.XML_NAMESPACE);
    }

    public void push(ElementNode element) {
        List<Item2> added = new ArrayList<Item2>();
        declare(added, element.getNamespace());
        if (element instanceof Owner && ((Owner) element).options != null) {
            for (Item2 namespace : ((Owner) element).options) {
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
    public List<Item2> getAddedNamespaces() {
        return levels.peek();
    }

    @Override
    public Iterator<Item2> iterator() {
        return bindings.iterator();
    }

    private void declare(List<Item2> added, Item2 namespace) {
        for (Item2 bound : bindings) {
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
