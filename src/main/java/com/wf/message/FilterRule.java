/*
 * Holds one filter rule. The label, rule type, match mode, three flags, kind and defaults are
 * fixed by the constructor. The eight text fields start null and are filled one by one through
 * setters, and only the label is read back by this class.
 */
package com.wf.message;

/**
 * A filter rule, as XmlHandler reads it from its element and the child elements' text.
 */
public final class FilterRule {
    private final String label;
    private final RuleType type;
    private final MatchMode matchMode;
    private final boolean inJar;
    private final boolean excludeContent;
    private final boolean inverse;
    private final FilterKind kind;
    private final FilterDefaults defaults;
    /**
     * Each of these stays null until its setter runs, and a later call to the same setter replaces
     * the earlier value.
     */
    private String pattern;
    private String value;
    private String name;
    private String description;
    private String message;
    private String group;
    private String scope;
    private String comment;

    /**
     * Takes each value as given, with no check for null arguments.
     */
    public FilterRule(String label, RuleType type, MatchMode matchMode, boolean inJar,
            boolean excludeContent, boolean inverse, FilterKind kind, FilterDefaults defaults) {
        this.label = label;
        this.type = type;
        this.matchMode = matchMode;
        this.inJar = inJar;
        this.excludeContent = excludeContent;
        this.inverse = inverse;
        this.kind = kind;
        this.defaults = defaults;
    }

    public String getLabel() {
        return label;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
