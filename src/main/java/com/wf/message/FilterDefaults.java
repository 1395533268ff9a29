package com.wf.message;

/**
 * The defaults a filter rule starts from; XmlHandler gives every rule the defaults.
 */
public enum FilterDefaults {
    defaults
}
