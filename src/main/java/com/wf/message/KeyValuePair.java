package com.wf.message;

import java.io.Serializable;

/**
 * The serialized form of an {@link XmlNamespace}: its prefix and URI. Read back, it resolves to the
 * shared XmlNamespace.
 */
final class KeyValuePair implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String prefix;
    private final String uri;

    KeyValuePair(String prefix, String uri) {
        this.prefix = prefix;
        this.uri = uri;
    }

    private Object readResolve() {
        return XmlNamespace.of(prefix, uri);
    }
}
