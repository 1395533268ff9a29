package com.wf.message;

/**
 * A text or CDATA item of a run of text; one of whitespace only is dropped at the ends of a trimmed run.
 */
public interface PackedEntry extends FieldEntry {
}
