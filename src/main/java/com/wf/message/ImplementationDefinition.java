package com.wf.message;

/**
 * A definition that a {@link ValidationException} names by its qualified name.
 */
public interface ImplementationDefinition {
    String getQualifiedName();
}
