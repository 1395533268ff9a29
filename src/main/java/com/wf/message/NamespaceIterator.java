/*
 * Wraps an iterator of namespaces and turns each one into a StAX Namespace event as it is read.
 * hasNext and next defer to the source, so conversion is lazy and single-pass.
 */
package com.wf.message;

import java.util.Iterator;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.events.Namespace;

/**
 * Turns namespaces into namespace events: a default namespace for the empty prefix, else a prefixed one.
 */
public final class NamespaceIterator implements Iterator<Namespace> {
    private final Iterator<XmlNamespace> source;
    private final XMLEventFactory factory;

    public NamespaceIterator(Iterator<XmlNamespace> source, XMLEventFactory factory) {
        this.source = source;
        this.factory = factory;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Namespace next() {
        XmlNamespace namespace = source.next();
        // An empty prefix gives a default-namespace event; any other prefix, null included, goes
        // to the prefixed factory method.
        return "".equals(namespace.getPrefix()) ? factory.createNamespace(namespace.getUri())
                : factory.createNamespace(namespace.getPrefix(), namespace.getUri());
    }
}
