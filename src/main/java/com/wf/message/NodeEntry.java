package com.wf.message;

/**
 * An entry of an {@link XmlNodeStack}: a node name and its nesting depth.
 */
public final class NodeEntry {
    private final String name;
    private final int depth;

    public NodeEntry(String name, int depth) {
        this.name = name;
        this.depth = depth;
    }

    public static String nameOf(NodeEntry entry) {
        return entry.name;
    }

    public static int depthOf(NodeEntry entry) {
        return entry.depth;
    }
}
