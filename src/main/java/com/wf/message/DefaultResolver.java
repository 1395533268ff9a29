package com.wf.message;

import java.util.Map;

/**
 * The resolver Resolver.getInstance uses when no implementation is named: it resolves no name.
 */
public final class DefaultResolver extends Resolver {
    @Override
    public UnknownFieldSet doResolve(String name, Descriptor descriptor, Map options, XmlNamespace... args) {
        return null;
    }
}
