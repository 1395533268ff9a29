package com.wf.message;

/**
 * A node that can stand in the content of an element or a document.
 */
public interface FilterTarget {
}
