package com.wf.message;

/**
 * A definition that a {@link ValidationException} names by its name.
 */
public interface ActionDefinition {
    String getName();
}
