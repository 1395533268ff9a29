/*
 * A node built with Kind.Comment whose public text field is returned by getText, getContent and
 * getTagName alike.
 */
package com.wf.message;

/**
 * A comment, as the factories make it.
 */
public class Comment extends Node implements Field {
    public String text;

    public Comment() {
        super(Kind.Comment);
    }

    @Override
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
