package com.wf.message;

/**
 * A test of single characters.
 */
public interface CharFilter2 {
    boolean accepts(char ch);
}
