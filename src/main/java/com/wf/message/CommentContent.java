package com.wf.message;

/**
 * A comment of the tag tree.
 */
public final class CommentContent implements Renderable {
    private final String text;

    public CommentContent(String text) {
        this.text = text;
    }

    /**
     * @return the comment with its markup
     */
    public String getContent() {
        return "<!--" + text + "-->";
    }
}
