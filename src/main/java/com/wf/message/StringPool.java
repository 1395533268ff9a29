package com.wf.message;

import java.util.HashMap;
import java.util.Map;

/**
 * A pool of strings: equal strings come back as one shared instance.
 */
public final class StringPool {
    private final Map<String, String> strings = new HashMap<String, String>();

    /**
     * @return the pool's instance equal to the value (the value itself the first time), or null
     */
    public String intern(String value) {
        if (value == null) {
            return null;
        }
        String pooled = strings.putIfAbsent(value, value);
        return pooled == null ? value : pooled;
    }
}
