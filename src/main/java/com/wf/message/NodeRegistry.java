package com.wf.message;

/**
 * Resolves the pending value of an {@link AbstractNode}; handed in by the caller.
 */
public interface NodeRegistry {
    XmlNamespace resolve(Extra pending);
}
