/*
 * Holds a string and returns it either unchanged or wrapped between a block-comment CDATA opener
 * and a line-comment CDATA closer.
 */
package com.wf.message;

public final class CdataText extends AbstractText implements Renderable {

    public static final String EMPTY = "";
    public static final String CDATA_CLOSE = "//]]>";
    public static final String CDATA_END = "]]>";
    public static final String CDATA_OPEN_COMMENT = "/*<![CDATA[*/";
    public static final String CDATA_OPEN = "<![CDATA[";
    public static final String CDATA_OPEN_LINE = "//<![CDATA[";

    public CdataText(String str) {
        super(str);
    }

    public String getCdataOpen() {
        return text;
    }

    public String getCdataWrapped() {
        return new StringBuilder(CDATA_OPEN_COMMENT)
                .append(text)
                .append(CDATA_CLOSE)
                .toString();
    }

    @Override
    public String getCdataText() {
        return getCdataOpen();
    }
}
