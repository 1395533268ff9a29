package com.wf.message;

/**
 * How a filter rule matches, known by its name.
 */
public final class MatchMode {
    private final String name;

    private MatchMode(String name) {
        this.name = name;
    }

    /**
     * @return the value with this name, or null for a null name
     */
    public static MatchMode fromName(String name) {
        return name == null ? null : new MatchMode(name);
    }

    public String name() {
        return name;
    }
}
