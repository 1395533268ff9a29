package com.wf.message;

/**
 * Tests a tag of the tag tree.
 */
public interface EntryMatcher {
    boolean matches(PathNode node);
}
