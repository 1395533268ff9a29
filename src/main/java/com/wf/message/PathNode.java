package com.wf.message;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A tag of the tag tree: name, attributes in their order, and children (tags, text and comments).
 * The root may carry the document's doctype token.
 */
public class PathNode extends AbstractEntry implements Renderable {

    private final Map<String, String> attributes = new LinkedHashMap<String, String>();
    private final List<Object> children = new ArrayList<Object>();
    private PathNode parent;
    private OutputFilter filter;

    public PathNode(String name) {
        super(name);
    }

    @Override
    public void applyPair(String name, String value) {
        attributes.put(name, value);
    }

    /**
     * Writes this tag, with its children, through the context's body writer.
     */
    @Override
    public void serialize(RenderContext ctx, Writer writer) throws IOException {
        ctx.writeBody(this, writer);
    }

    /**
     * Appends a child (a tag, a text or a comment); a tag gets this node as its parent.
     */
    public void appendChild(Object child) {
        if (child instanceof PathNode) {
            ((PathNode) child).parent = this;
        }
        children.add(child);
    }

    public PathNode getParent() {
        return parent;
    }

    /**
     * @return all children, in document order
     */
    public List getChildren() {
        return children;
    }

    public Map getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    public Map getEntries() {
        return getAttributes();
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * @return the text of this tag and all tags below it, comments left out
     */
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (Object child : children) {
            if (child instanceof AbstractText) {
                text.append(((AbstractText) child).getText());
            } else if (child instanceof PathNode) {
                text.append(((PathNode) child).getText());
            }
        }
        return text.toString();
    }

    /**
     * @return the child tags of the given name (case ignored), and with recursive their tags too
     */
    public List findChildren(String name, boolean recursive) {
        List<PathNode> found = new ArrayList<PathNode>();
        for (Object tag : getDescendants(recursive)) {
            if (((PathNode) tag).getName().equalsIgnoreCase(name)) {
                found.add((PathNode) tag);
            }
        }
        return found;
    }

    /**
     * @return the child tags, and with recursive all tags below this one, in document order
     */
    public List getDescendants(boolean recursive) {
        List<PathNode> tags = new ArrayList<PathNode>();
        for (Object child : children) {
            if (child instanceof PathNode) {
                tags.add((PathNode) child);
                if (recursive) {
                    tags.addAll(((PathNode) child).getDescendants(true));
                }
            }
        }
        return tags;
    }

    /**
     * @return the doctype token of the document, or null
     */
    public OutputFilter getFilter() {
        return filter;
    }

    public void setFilter(OutputFilter filter) {
        this.filter = filter;
    }
}
