package com.wf.message;

/**
 * The owner of an {@link XmlNodeStack}.
 */
public interface XmlNodeTracker {
}
