package com.wf.message;

/**
 * Text of the tag tree: {@link TextContent}, or CDATA text ({@link CdataText}). The text is held unescaped.
 */
public abstract class AbstractText implements Renderable {
    protected final String text;

    protected AbstractText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * @return the text as it stands inside a CDATA section
     */
    public String getCdataText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
