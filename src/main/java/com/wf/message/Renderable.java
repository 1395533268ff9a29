package com.wf.message;

/**
 * A node of the tag tree (a tag, text, CDATA text or a comment), as handed to a {@link Matcher}.
 */
public interface Renderable {
}
