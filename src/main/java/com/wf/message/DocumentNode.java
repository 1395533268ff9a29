package com.wf.message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A document: its content (children: doctype, comments, processing instructions and the root
 * element), its system id (id) and its properties.
 */
public class DocumentNode implements ParentNode {
    public String id;
    public final List<FilterTarget> children = new ArrayList<FilterTarget>();
    private Map<String, Object> properties;

    public String getSystemId() {
        return id;
    }

    public void setSystemId(String systemId) {
        id = systemId;
    }

    public void setProperty(String name, Object value) {
        if (properties == null) {
            properties = new HashMap<String, Object>();
        }
        properties.put(name, value);
    }

    /**
     * @return the doctype, or null
     */
    public Payload getRootPayload() {
        int index = indexOf(Payload.class);
        return index < 0 ? null : (Payload) children.get(index);
    }

    /**
     * Replaces the doctype, or removes it when given null. A new doctype goes before the root
     * element, or at the end while there is none.
     */
    public void setDoctype(Payload doctype) {
        int index = indexOf(Payload.class);
        if (index >= 0) {
            release(doctype == null ? children.remove(index) : children.set(index, doctype));
        } else if (doctype != null) {
            int root = indexOf(Owner.class);
            children.add(root < 0 ? children.size() : root, doctype);
        }
        if (doctype != null) {
            doctype.accept(this);
        }
    }

    /**
     * Replaces the root element, or adds it at the end while there is none.
     */
    public void setRoot(Owner root) {
        int index = indexOf(Owner.class);
        if (index < 0) {
            children.add(root);
        } else {
            release(children.set(index, root));
        }
        root.accept(this);
    }

    public void appendNode(FilterTarget node) {
        children.add(node);
        if (node instanceof Node) {
            ((Node) node).accept(this);
        }
    }

    public boolean hasRootElement() {
        return indexOf(Owner.class) >= 0;
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<ContentNode> getContent() {
        return (List) children;
    }

    public int getContentSize() {
        return children.size();
    }

    public ContentNode getContentAt(int index) {
        return (ContentNode) children.get(index);
    }

    public boolean hasItemList() {
        return hasRootElement();
    }

    public List itemList() {
        return children;
    }

    public int itemCount() {
        return children.size();
    }

    public Object getItem(int index) {
        return children.get(index);
    }

    private int indexOf(Class<?> type) {
        for (int index = 0; index < children.size(); index++) {
            if (type.isInstance(children.get(index))) {
                return index;
            }
        }
        return -1;
    }

    private static void release(FilterTarget node) {
        if (node instanceof Node) {
            ((Node) node).accept(null);
        }
    }
}
