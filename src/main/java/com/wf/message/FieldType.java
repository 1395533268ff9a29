package com.wf.message;

/**
 * How an item of a run of text is written: KEYED as text, ESCAPED as CDATA, VALUE as the node itself.
 */
public enum FieldType {
    KEYED,
    ESCAPED,
    VALUE;

    /**
     * @return whether the text is XML whitespace only
     */
    public static boolean isPackable(String text) {
        return ValueValidator.isAllWhitespace(text);
    }
}
