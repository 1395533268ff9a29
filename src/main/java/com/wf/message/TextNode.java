package com.wf.message;

/**
 * Text content; {@link CDataNode} is the CDATA kind of it.
 */
public class TextNode extends Node {
    public String text;

    public TextNode(String text) {
        this(Kind.Text, text);
    }

    protected TextNode(Kind kind, String text) {
        super(kind);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getContent() {
        return text;
    }

    @Override
    public String getTagName() {
        return text;
    }
}
