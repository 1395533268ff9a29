package com.wf.message;

/**
 * A definition that a {@link ValidationException} names by its display name.
 */
public interface ConstraintDefinition {
    String getDisplayName();
}
