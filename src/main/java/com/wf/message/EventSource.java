package com.wf.message;

/**
 * Where an XmlListener event comes from.
 */
public interface EventSource {
}
