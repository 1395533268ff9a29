/*
 * A node of kind CDATA that holds the given text.
 */
package com.wf.message;

/**
 * A CDATA section.
 */
public class CDataNode extends TextNode {

    public CDataNode(String text) {
        super(Kind.CDATA, text);
    }
}
