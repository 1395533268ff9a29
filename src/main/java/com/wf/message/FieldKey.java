package com.wf.message;

/**
 * Names one field of a message type, for BuilderType's field-by-field setters.
 */
public interface FieldKey {
}
