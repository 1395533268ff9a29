package com.wf.message;

public interface Lookup2 {

    /**
     * Return the rule keyed by the argument
     *
     * @param key the lookup key
     * @return The rule matching the key
     */
    FilterRule lookup(String key);
}
