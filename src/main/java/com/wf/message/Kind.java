package com.wf.message;

/**
 * The kind of a content node.
 */
public enum Kind {
    Element,
    Text,
    CDATA,
    Comment,
    ProcessingInstruction,
    EntityRef,
    DocType
}
