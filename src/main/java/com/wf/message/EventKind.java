package com.wf.message;

/**
 * The kind of an XmlListener event.
 */
public interface EventKind {
}
