package com.wf.message;

/**
 * Plain text of the tag tree.
 */
public final class TextContent extends AbstractText {

    public TextContent(String text) {
        super(text);
    }
}
