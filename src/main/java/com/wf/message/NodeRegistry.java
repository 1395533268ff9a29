package com.wf.message;

/**
 * Resolves the pending value of an {@link AbstractNode}; handed in by the caller.
 */
public interface NodeRegistry {
    Item2 resolve(Extra pending);
}
