package com.wf.message;

/**
 * The text mode of the XML writers: DEFAULT keeps text as it stands; TRIM drops the whitespace at the ends
 * of each run of text and indents the items of an element when the format has an indent.
 */
public enum NamespaceMode {
    DEFAULT,
    TRIM
}
