/*
 * A single no-argument action with no result.
 */
package com.wf.message;

public abstract interface Callback {
    public abstract void run();
}
