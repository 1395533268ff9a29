package com.wf.message;

/**
 * The unresolved form of the value of an {@link AbstractNode}, which its {@link NodeRegistry} resolves.
 */
public interface Extra {
}
