package com.wf.message;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.events.Attribute;

public final class AttributeIterator implements Iterator {

    private final Iterator source; private final XMLEventFactory factory;

    /**
     * @see java.util.Iterator#next()
     */
    @Override
    public Attribute next()
    {
        Variant variant = (Variant)source.next();

        XmlNamespace namespace = variant.getNamespace();

        return namespace == XmlNamespace.EMPTY ? factory.createAttribute(variant.getName(),
            variant.getValue()) : factory.createAttribute(namespace.getPrefix(),
                namespace.getUri(), variant.getName(), variant.getValue());
    }

    /**
     * Constructor
     *
     * @param source an iterator over the attributes
     * @param factory an XMLEventFactory
     * @param exclude whether to keep only the included attributes
     */
    public AttributeIterator(Iterator source, XMLEventFactory factory, boolean exclude)
    {
        this.source = !exclude ? source : filterAttributes(source); this.factory = factory;
    }

    /**
     * Keeps only the attributes that report themselves as included
     *
     * @param source an iterator over all attributes
     * @return an iterator over a filtered set of attributes, or null when none remain
     */
    private Iterator filterAttributes(Iterator source)
    {
        Iterator result = null;

        if (source != null)
        {
            ArrayList list = new ArrayList();

            while (source.hasNext())
            {
                Variant variant = (Variant)source.next();

                if (variant.isIncluded())
                {
                    list.add(variant);
                }
            }

            result = list.isEmpty() ? null : list.iterator();
        }

        return result;
    }

    /**
     * @see java.util.Iterator#remove()
     */
    @Override
    public void remove()
    {
        throw new UnsupportedOperationException(TextHelper.decode(""));
    }

    /**
     * @see java.util.Iterator#hasNext()
     */
    @Override
    public boolean hasNext() {
        return source != null && source.hasNext();
    }
}
