package com.wf.message;

/**
 * Something with a start and an end position in its source text.
 */
public interface Positioned {
    int getStart();

    void setStart(int start);

    int getEnd();

    void setEnd(int end);
}
