package com.wf.message;

/**
 * A callback with a single method taking no arguments.
 */
public interface Callback2 {
    void invoke();
}
