package com.wf.message;

/**
 * Told by a nested builder that it changed, so the enclosing builder can mark itself changed too.
 */
public interface BuilderParent {
    void markDirty();
}
