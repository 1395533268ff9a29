package com.wf.message;

/**
 * Tests on the children of a tag.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /**
     * @return whether the child is text of whitespace only
     */
    public static boolean isBlank(Object child) {
        return child != null && child.toString().trim().isEmpty();
    }
}
