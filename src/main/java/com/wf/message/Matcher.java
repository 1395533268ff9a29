/*
 * Declares a single test of a PathNode against a Renderable object.
 */
package com.wf.message;

public interface Matcher {

    boolean matches( PathNode datum, Renderable object);
}
