package com.wf.message;

/**
 * What an XmlListener event is about.
 */
public interface EventTarget {
}
