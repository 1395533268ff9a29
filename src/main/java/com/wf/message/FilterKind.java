package com.wf.message;

/**
 * The kind of a filter rule; XmlHandler makes every rule a filter.
 */
public enum FilterKind {
    filter
}
