package com.wf.message;

/**
 * A definition that a {@link ValidationException} names by its full name.
 */
public interface SchemaDefinition {
    String getFullName();
}
