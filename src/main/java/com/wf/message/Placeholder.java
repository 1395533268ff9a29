/*
 * An empty final class that has only a public no-argument constructor.
 */
package com.wf.message;

public final class Placeholder {

    public Placeholder() {
        super();
    }
}
