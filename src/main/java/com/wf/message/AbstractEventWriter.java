package com.wf.message;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.util.XMLEventConsumer;

/**
 * Abstract base of event writer implementations.  The methods in this
 * class write structural elements (document, element, dtd etc) along with
 * the different types of character data as StAX events.
 */
public abstract class AbstractEventWriter extends ErrorLiterals implements EventWriter {
    /**
     * This method is the top level entry point for writing StAX event
     * sequences from a well-formed tree.  It delegates to the
     * writeXXX methods, which handle the details.
     */
    @Override
    public void writeTopText(XMLEventConsumer iv, FormatSpec src, XMLEventFactory xef,
                             Text text)
            throws XMLStreamException {
        List items = Collections.singletonList(text);
        NodeCursor nodeCursor = new NodeCursor(src);
        ChildSequence iter = openChildren(nodeCursor, items, false);
        if (iter.hasNext()) {
            Entry nxt = iter.nextItem();
            if (nxt == null) {
                writeText(iv, nodeCursor, xef, new Text(iter.textValue()));
            } else if (nxt.getKind() == Kind.Text) {
                writeText(iv, nodeCursor, xef, (Text) nxt);
            }
        }
    }

    /**
     * This method is the top level entry point for writing StAX event
     * sequences from a well-formed tree.  It delegates to the
     * writeXXX methods, which handle the details.
     */
    @Override
    public void writeTopReference(XMLEventConsumer iv, FormatSpec src,
                                  XMLEventFactory xef, EntityReference ref)
            throws XMLStreamException {
        NodeCursor cursor = new NodeCursor(src);
        writeEntityRef(iv, cursor, xef, ref);
    }

    /**
     * This method is the top level entry point for writing StAX event
     * sequences from a well-formed tree.  It delegates to the
     * writeXXX methods, which handle the details.
     */
    @Override
    public void writeTopItems(XMLEventConsumer iv, FormatSpec src,
                              XMLEventFactory xef, List items)
            throws XMLStreamException {
        NodeCursor cursor = new NodeCursor(src);
        ChildSequence iter = openChildren(cursor, items, false);
        writeChildren(iv, new NodeCursor(src), new Scope(), xef, iter);
    }

    /**
     * This method is the top level entry point for writing StAX event
     * sequences from a well-formed tree.  It delegates to the
     * writeXXX methods, which handle the details.
     */
    @Override
    public void writeTopCData(XMLEventConsumer iv, FormatSpec src, XMLEventFactory xef,
                              CData cdata)
            throws XMLStreamException {
        List items = Collections.singletonList(cdata);
        NodeCursor nodeCursor = new NodeCursor(src);
        ChildSequence iter = openChildren(nodeCursor, items, false);
        if (iter.hasNext()) {
            Entry nxt = iter.nextItem();
            if (nxt == null) {
                writeCData(iv, nodeCursor, xef, new CData(iter.textValue()));
            } else if (nxt.getKind() == Kind.CDATA) {
                writeCData(iv, nodeCursor, xef, (CData) nxt);
            }
        }
    }

    /**
     * This method is the top level entry point for writing StAX event
     * sequences from a well-formed tree.  It delegates to the
     * writeXXX methods, which handle the details.
     */
    @Override
    public void writeTopElement(XMLEventConsumer iv, FormatSpec src, XMLEventFactory xef,
                                Owner external)
            throws XMLStreamException {
        NodeCursor nodeCursor = new NodeCursor(src);
        writeElement(iv, nodeCursor, new Scope(), xef, external);
    }

    /**
     * This method is the top level entry point for writing StAX event
     * sequences from a well-formed tree.  It delegates to the
     * writeXXX methods, which handle the details.
     */
    @Override
    public void writeTopComment(XMLEventConsumer iv, FormatSpec src, XMLEventFactory xef,
                                Comment comment)
            throws XMLStreamException {
        NodeCursor nodeCursor = new NodeCursor(src);
        writeComment(iv, nodeCursor, xef, comment);
    }

    /**
     * This method is the top level entry point for writing StAX event
     * sequences from a well-formed tree.  It delegates to the
     * writeXXX methods, which handle the details.
     */
    @Override
    public void writeTopPi(XMLEventConsumer iv, FormatSpec src, XMLEventFactory xef,
                           Reference pi)
            throws XMLStreamException {
        NodeCursor cursor = new NodeCursor(src);
        cursor.setRoot(true);
        writePi(iv, cursor, xef, pi);
    }

    /**
     * This method is the top level entry point for writing StAX event
     * sequences from a well-formed tree.  It delegates to the
     * writeXXX methods, which handle the details.
     */
    @Override
    public void writeTopPayload(XMLEventConsumer iv, FormatSpec src, XMLEventFactory xef,
                                Payload dtd)
            throws XMLStreamException {
        writeDtd(iv, new NodeCursor(src), xef, dtd);
    }

    /**
     * This method is the top level entry point for writing StAX event
     * sequences from a well-formed tree.  It delegates to the
     * writeXXX methods, which handle the details.
     */
    @Override
    public void writeTopDocument(XMLEventConsumer iv, FormatSpec src, XMLEventFactory xef,
                                 DocumentNode doc)
            throws XMLStreamException {
        writeDocument(iv, new NodeCursor(src), new Scope(), xef, doc);
    }

    /**
     * Implementations of this method should create a StAX
     * sequence for the document, and pass it to the supplied
     * {@link XMLEventConsumer} instance.
     */
    public void writeDocument(XMLEventConsumer iv, NodeCursor nodeCursor,
                              Scope scope, XMLEventFactory xef, DocumentNode doc)
            throws XMLStreamException {
        if (nodeCursor.isBare())
            iv.add(xef.createStartDocument(null, null));
        else {
            if (nodeCursor.hasNoEncoding()) {
                iv.add(xef.createStartDocument(null, NodeCursor.unmaskString("")));
                if (nodeCursor.getText() != null)
                    iv.add(xef.createCharacters(nodeCursor.getText()));
            } else {
                iv.add(xef.createStartDocument(nodeCursor.getVersion(), ReflectiveFactory.unmaskString("")));
                if (nodeCursor.getText() != null)
                    iv.add(xef.createCharacters(nodeCursor.getText()));
            }
        }

        List items;

        if (doc.hasItemList()) items = doc.itemList();
        else {
            items = new ArrayList(doc.itemCount());
        }
        if (items.isEmpty()) {
            int count = doc.itemCount();
            for (int i = 0; i < count; i++) items.add(doc.getItem(i));
        }

        ChildSequence sequence = openChildren(nodeCursor, items, false);

        if (sequence.hasNext()) {
            while (sequence.hasNext()) {

                Entry nxt = sequence.nextItem();
                if (nxt == null) {
                    String itemText = sequence.textValue();
                    if (itemText != null && ValueValidator.isAllWhitespace(itemText) && !sequence.isCData()) {
                        iv.add(xef.createCharacters(itemText));
                    }
                    continue;
                }
                switch (nxt.getKind()) {
                    case Element:
                        writeElement(iv, nodeCursor, scope, xef, (Owner) nxt);
                        break;
                    case ProcessingInstruction:
                        writePi(iv, nodeCursor, xef, (Reference) nxt);
                        break;
                    case Comment:
                        writeComment(iv, nodeCursor, xef, (Comment) nxt);
                        break;
                    case DocType:
                        writeDtd(iv, nodeCursor, xef, (Payload) nxt);
                        break;
                    default:
                        break;
                }
            }
            if (nodeCursor.getText() != null)
                iv.add(xef.createCharacters(nodeCursor.getText()));
        }
        iv.add(xef.createEndDocument());
    }

    /**
     * Implementations of this method should create a StAX
     * sequence that represents the dtd.
     */
    public void writeDtd(XMLEventConsumer iv, NodeCursor nodeCursor,
                         XMLEventFactory xef, Payload dtd)
            throws XMLStreamException {
        // identifiers
        String publicId = dtd.getPublicId();
        String systemId = dtd.getSystemId();
        String includedText = dtd.getBaseUri();

        boolean hasPublicId = false;

        StringWriter sw = new StringWriter();

        sw.write(ReflectiveFactory.unmaskString(""));

        // dtd name
        sw.write(dtd.getName());

        if (publicId != null) {
            hasPublicId = true;
            sw.write(NodeCursor.unmaskString(""));
            sw.write(publicId);
            sw.write(ReflectiveFactory.unmaskString(""));
        }

        if (systemId != null) {
            if (!hasPublicId)
                sw.write(NodeCursor.unmaskString(""));
            sw.write(ReflectiveFactory.unmaskString(""));
            sw.write(systemId);
            sw.write(NodeCursor.unmaskString(""));
        }

        if ((includedText != null) && (!includedText.equals(""))) {
            sw.write(ReflectiveFactory.unmaskString(""));
            sw.write(nodeCursor.getText());
            sw.write(dtd.getBaseUri());
            sw.write(NodeCursor.unmaskString(""));

        }

        sw.write(ReflectiveFactory.unmaskString(""));
        iv.add(xef.createDTD(sw.toString()));
    }

    /**
     * Implementations of this method should create a StAX
     * sequence that represents the PI.
     */
    public void writePi(XMLEventConsumer iv, NodeCursor nodeCursor,
                        XMLEventFactory xef, Reference pi)
            throws XMLStreamException {
        String target = pi.getTarget();

        String content = pi.getData();

        if (content != null && content.trim().length() > 0) {
            iv.add(xef.createProcessingInstruction(target, content));
        } else {
            iv.add(xef.createProcessingInstruction(target, ""));
        }
    }

    // ---------------- CHILD WRITES ----------------------------

    /**
     * Implementations of this method should create a StAX
     * entity reference event for the entity reference.
     */
    public void writeEntityRef(XMLEventConsumer iv, NodeCursor nodeCursor,
                               XMLEventFactory xef, EntityReference ref)
            throws XMLStreamException {
        iv.add(xef.createEntityReference(ref.getName(), null));
    }

    /**
     * Implementations of this method should create a StAX
     * element sequence that maps the <code>elt</code> parameter.
     */
    public void writeElement(XMLEventConsumer iv, NodeCursor nodeCursor,
                             Scope rScope, XMLEventFactory xef, Owner elt)
            throws XMLStreamException {
        rScope.enter(elt);

        try {
            // build the iterator and the namespace map
            XmlNamespace name = elt.name();
            Iterator i = null;
            if (elt.hasAttributes())
                i = elt.attributes().iterator();

            // an element without a namespace gets an empty prefix and URI
            if (name == XmlNamespace.NO_NAMESPACE) {
                iv.add(xef.createStartElement(
                        "", "", elt.localName(),
                        new AttributeIterator(i, xef, nodeCursor.attributeSetting()),
                        new NamespaceIterator(rScope.namespaces().iterator(), xef)));
            } else if ("".equals(name.prefix())) {
                iv.add(xef.createStartElement("", name.namespace(), elt.localName(),
                        new AttributeIterator(i, xef, nodeCursor.attributeSetting()),
                        new NamespaceIterator(rScope.namespaces().iterator(), xef)));
            } else {
                iv.add(xef.createStartElement(name.prefix(), name.namespace(), elt.localName(),
                        new AttributeIterator(i, xef, nodeCursor.attributeSetting()),
                        new NamespaceIterator(rScope.namespaces().iterator(), xef)));
            }
            List children = elt.children();

            // do the children
            if (!children.isEmpty()) {
                NamespaceMode mode = nodeCursor.getMode();

                String spmattr = elt.lookupPrefix(ReflectiveFactory.unmaskString(""), XmlNamespace.XML);

                if ((NodeCursor.unmaskString("")).equals(spmattr)) {
                    mode = nodeCursor.getSpace();
                } else if ((ReflectiveFactory.unmaskString("")).equals(spmattr)) {
                    mode = NamespaceMode.DEFAULT;
                }

                nodeCursor.pushMode();
                try {
                    nodeCursor.setMode(mode);
                    ChildSequence iter = openChildren(nodeCursor, children, false);
                    if (iter.hasNext()) {
                        if (!iter.isLeading() && nodeCursor.getLeadingText() != null) {
                            String lt = nodeCursor.getLeadingText();
                            writeText(iv, nodeCursor, xef, new Text(lt));
                        }
                        writeChildren(iv, nodeCursor, rScope, xef, iter);

                        if (!iter.isLeading() && nodeCursor.getTrailingText() != null) {
                            String lt = nodeCursor.getTrailingText();
                            writeText(iv, nodeCursor, xef, new Text(lt));
                        }
                    }
                } finally {
                    nodeCursor.popMode();
                }
            }
            iv.add(xef.createEndElement(elt.prefix(), elt.namespace(),
                    elt.localName(),
                    new NamespaceIterator(rScope.scopeNamespaces().iterator(), xef)));
        } finally {
            rScope.exit();
        }
    }

    /**
     * Implementation of this method should create a StAX
     * comment event representing the comment.
     */
    public void writeComment(XMLEventConsumer iv, NodeCursor nodeCursor,
                             XMLEventFactory xef, Comment comment)
            throws XMLStreamException {
        iv.add(xef.createComment(comment.getContent()));
    }

    // --------------- UTILITY --------------------------

    /**
     * Utility method used to select one of the write methods based on
     * the kind of each child in the sequence.
     */
    public void writeChildren(XMLEventConsumer iv, NodeCursor nodeCursor,
                              Scope scope, XMLEventFactory xef, ChildSequence iter)
            throws XMLStreamException {
        while (iter.hasNext()) {
            Entry item = iter.nextItem();
            if (item == null) {
                if (iter.isCData()) {
                    writeCData(iv, nodeCursor, xef, new CData(iter.textValue()));
                } else {
                    writeText(iv, nodeCursor, xef, new Text(iter.textValue()));
                }
                continue;
            }

            switch (item.getKind()) {
                case Element:
                    writeElement(iv, nodeCursor, scope, xef, (Owner) item);
                    break;
                case ProcessingInstruction:
                    writePi(iv, nodeCursor, xef, (Reference) item);
                    break;
                case Comment:
                    writeComment(iv, nodeCursor, xef, (Comment) item);
                    break;
                case DocType:
                    writeDtd(iv, nodeCursor, xef, (Payload) item);
                    break;
                case EntityRef:
                    writeEntityRef(iv, nodeCursor, xef, (EntityReference) item);
                    break;
                case Text:
                    writeText(iv, nodeCursor, xef, (Text) item);
                    break;
                case CDATA:
                    writeCData(iv, nodeCursor, xef, (CData) item);
                    break;
                default:
                    throw new IllegalStateException(NodeCursor.unmaskString("") + item.getKind());
            }

        }
    }

    /**
     * Implementations of this method should create a StAX characters
     * event that represents the text.
     */
    public void writeText(XMLEventConsumer iv, NodeCursor nodeCursor,
                          XMLEventFactory xef, Text text) throws XMLStreamException {
        iv.add(xef.createCharacters(text.getContent()));
    }

    public void writeCData(XMLEventConsumer iv, NodeCursor nodeCursor,
                           XMLEventFactory xef, CData text) throws XMLStreamException {
        iv.add(xef.createCData(text.getContent()));
    }
}
