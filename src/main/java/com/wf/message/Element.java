package com.wf.message;

/**
 * A node that holds content: an element ({@link Owner}) or a document ({@link DocumentNode}).
 */
public interface Element {
}
