package com.wf.message;

/**
 * A tag that the serializers write without its own tags: only its children, and its doctype.
 */
public class HeadlessNode extends PathNode {

    /**
     * @param source the tag whose children and doctype this one shows; they stay the source's
     */
    public HeadlessNode(PathNode source) {
        super(source.getName());
        getChildren().addAll(source.getChildren());
        setFilter(source.getFilter());
    }
}
