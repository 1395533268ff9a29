package com.wf.message;

/**
 * The type of a filter rule, known by its name.
 */
public final class RuleType {
    private final String name;

    private RuleType(String name) {
        this.name = name;
    }

    /**
     * @return the value with this name, or null for a null name
     */
    public static RuleType fromName(String name) {
        return name == null ? null : new RuleType(name);
    }

    public String name() {
        return name;
    }
}
