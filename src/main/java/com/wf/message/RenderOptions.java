package com.wf.message;

/**
 * Settings of the tag-tree serializers.
 */
public class RenderOptions {
    private final boolean htmlOutput;
    private final boolean fragment;
    private final String encoding;

    /**
     * @param htmlOutput leave out the XML declaration
     * @param fragment leave out the doctype
     * @param encoding the encoding of streams and files, named in the declaration
     */
    public RenderOptions(boolean htmlOutput, boolean fragment, String encoding) {
        this.htmlOutput = htmlOutput;
        this.fragment = fragment;
        this.encoding = encoding;
    }

    public boolean isHtmlOutput() {
        return htmlOutput;
    }

    public boolean isFragment() {
        return fragment;
    }

    public String getEncoding() {
        return encoding;
    }
}
