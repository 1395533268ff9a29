package com.wf.message;

/**
 * A test of single characters.
 */
public interface CharFilter {
    boolean accepts(char ch);
}
