package com.wf.message;

import java.io.Serializable;

/**
 * The serialized form of an {@link Item2}: its prefix and URI. Read back, it resolves to the
 * shared Item2.
 */
final class KeyValuePair implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String language;
    private final String region;

    KeyValuePair(String language, String region) {
        this.language = language;
        this.region = region;
    }

    private Object readResolve() {
        return Item2.of(language, region);
    }
}
