package com.wf.message;

/**
 * A definition that a {@link ValidationException} names by its prefix, when it has one, and
 * its simple name.
 */
public interface ManifestDefinition {
    String getPrefix();

    String getSimpleName();
}
