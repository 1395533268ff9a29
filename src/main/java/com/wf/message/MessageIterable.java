/*
 * Supplies iterators by delegating each call to IteratorProvider.provideIterator().
 */
package com.wf.message;

import java.util.Iterator;

public final class MessageIterable implements Iterable {
    @Override
    public Iterator iterator() {
        return IteratorProvider.provideIterator();
    }
}
