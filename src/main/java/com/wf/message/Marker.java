/*
 * An empty final class with only a public no-argument constructor.
 */
package com.wf.message;

public final class Marker {

    public Marker() {
        super();
    }
}
