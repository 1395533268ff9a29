/*
 * Acts as an empty sequence that is both the iterable and its own iterator: hasNext is always
 * false, while next and remove always throw.
 */
package com.wf.message;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterable, Iterator {

    @Override
    public XmlNamespace next() {
        throw new NoSuchElementException(ValidationException.decryptString(""));
    }

    private EmptyIterator() {
    }

    public EmptyIterator(AccessMarker marker) {
        this();
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Iterator iterator() {
        // Returning itself is harmless here because the iterator has no position that could be
        // used up.
        return this;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(Decryptor.decryptString(""));
    }

}
