package com.wf.message;

/**
 * A node as {@link FieldVisitor} takes it; FieldVisitor has no implementer or caller here, so nothing tells its kind.
 */
public interface Code {
}
