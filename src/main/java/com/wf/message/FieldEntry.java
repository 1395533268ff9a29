package com.wf.message;

/**
 * An item of a run of text as the walker's {@code encodeRange} sees it: its text, and how it is written.
 */
public interface FieldEntry {
    String getFieldType();

    FieldType getEncodingKind();
}
