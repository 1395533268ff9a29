package com.wf.message;

/**
 * The content walker under the names the event writer uses.
 */
public interface ChildSequence {
    boolean hasNext();

    Entry nextItem();

    String textValue();

    boolean isCData();

    boolean isLeading();
}
