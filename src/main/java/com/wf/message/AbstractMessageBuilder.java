package com.wf.message;

/**
 * Base of the builders of messages that may carry extensions. This package declares no
 * extensions (the registry handed to parsers is always empty), so an extension read from the wire
 * is kept among the unknown fields and merged with them; there is nothing else to merge or check.
 */
public abstract class AbstractMessageBuilder extends AbstractBuilder {
    protected AbstractMessageBuilder() {
    }

    protected AbstractMessageBuilder(BuilderParent parent) {
        super(parent);
    }

    /**
     * Merges the extensions of other; they travel with its unknown fields.
     */
    protected final void mergeExtensionFields(GeneratedMessageBase other) {
    }

    protected final boolean extensionsAreInitialized() {
        return true;
    }
}
