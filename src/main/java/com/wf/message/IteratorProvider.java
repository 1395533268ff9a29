package com.wf.message;

import java.util.Iterator;

/**
 * Hands out iterators for MessageIterable: a new EmptyIterator on each call.
 */
public final class IteratorProvider {
    private IteratorProvider() {
    }

    public static Iterator provideIterator() {
        return new EmptyIterator(null);
    }
}
