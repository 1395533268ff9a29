package com.wf.message;

/**
 * A reference to a definition; a {@link ValidationException} names it by its string form.
 */
public interface DefinitionReference {
    @Override
    String toString();
}
