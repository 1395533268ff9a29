/*
 * Declares how the tree is written out as StAX events, with one method per node kind, from a whole
 * document down to a single entity reference. Each method takes three things on every call: the
 * consumer that receives the events, the format spec that shapes them, and the factory that makes
 * them.
 */
package com.wf.message;

import java.util.List;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.util.XMLEventConsumer;

/**
 * Writes nodes of the tree as StAX events in the given format; {@link AbstractEventWriter} implements it.
 */
public interface EventWriter {
    /**
     * XMLStreamException is the checked exception that XMLEventConsumer.add throws, so a failure
     * in the consumer can propagate out of any of these methods.
     */
    void writeTopDocument(XMLEventConsumer out, FormatSpec format, XMLEventFactory factory, DocumentNode doc)
            throws XMLStreamException;

    void writeTopPayload(XMLEventConsumer out, FormatSpec format, XMLEventFactory factory, Payload dtd)
            throws XMLStreamException;

    void writeTopElement(XMLEventConsumer out, FormatSpec format, XMLEventFactory factory, Owner element)
            throws XMLStreamException;

    /**
     * The items come as a raw List, so the compiler does not check their element types.
     */
    void writeTopItems(XMLEventConsumer out, FormatSpec format, XMLEventFactory factory, List items)
            throws XMLStreamException;

    void writeTopCData(XMLEventConsumer out, FormatSpec format, XMLEventFactory factory, CData cdata)
            throws XMLStreamException;

    void writeTopText(XMLEventConsumer out, FormatSpec format, XMLEventFactory factory, Text text)
            throws XMLStreamException;

    void writeTopComment(XMLEventConsumer out, FormatSpec format, XMLEventFactory factory, Comment comment)
            throws XMLStreamException;

    void writeTopPi(XMLEventConsumer out, FormatSpec format, XMLEventFactory factory, Reference pi)
            throws XMLStreamException;

    void writeTopReference(XMLEventConsumer out, FormatSpec format, XMLEventFactory factory, EntityReference ref)
            throws XMLStreamException;
}
