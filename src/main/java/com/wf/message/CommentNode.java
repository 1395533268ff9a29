/*
 * Content node view of a comment, exposing its text.
 */
package com.wf.message;

/**
 * A comment.
 */
public interface CommentNode extends ContentNode {
    String getText();
}
