package com.wf.message;

/**
 * A CDATA section; the class DefaultFactory makes.
 */
public final class Symbol extends CData {

    public Symbol() {
        super(null);
    }
}
