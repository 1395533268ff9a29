package com.wf.message;

/**
 * Base of {@link SourceNode}: holds an XmlNamespace that is resolved on first use, from the pending form through
 * the registry, or else as the default that the caller gives.
 */
public abstract class AbstractNode {
    private final NodeRegistry registry;
    private final Extra pending;
    /** The resolved value, null until resolved. */
    protected volatile XmlNamespace fallback;

    protected AbstractNode(NodeRegistry registry, Extra pending) {
        this.registry = registry;
        this.pending = pending;
    }

    /**
     * @return whether the node holds neither a resolved nor a pending value
     */
    public boolean isDefault() {
        return fallback == null && pending == null;
    }

    protected XmlNamespace resolve(XmlNamespace defaultValue) {
        if (fallback == null) {
            fallback = pending == null ? defaultValue : registry.resolve(pending);
        }
        return fallback;
    }
}
