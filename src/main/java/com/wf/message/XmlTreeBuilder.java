/*
 * Builds an in-memory document tree from a StAX XMLEventReader and creates its nodes through a
 * replaceable NodeFactory. readDocument hands the instance's current factory to the static
 * parseDocument, which walks the events while tracking the innermost open element. Start elements
 * become Owner nodes via parseElement and are either nested under that element or set as the
 * document root. End elements step back to the parent. Reader failures surface as
 * XmlBuildException, with the stream exception as cause.
 */
package com.wf.message;

import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.Comment;
import javax.xml.stream.events.DTD;
import javax.xml.stream.events.EntityReference;
import javax.xml.stream.events.Namespace;
import javax.xml.stream.events.ProcessingInstruction;
import javax.xml.stream.events.StartDocument;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

public final class XmlTreeBuilder {
    /**
     * The reader must be positioned at START_DOCUMENT, or this throws before consuming anything;
     * the END_DOCUMENT event ends the loop without being handled.
     */
    private static final DocumentNode parseDocument(final NodeFactory factory, final XMLEventReader reader) throws XmlBuildException {
        try {
            // Innermost open element, null until the first start element arrives.
            Owner current = null;

            // Create the document node.
            final DocumentNode document = factory.createDocument(null);

            XMLEvent event = reader.peek();

            // Ensure that we have a document start.
            if (XMLStreamConstants.START_DOCUMENT != event.getEventType()) {
                throw new XmlBuildException(XmlBuildException.decodeText(""));
            }

            // The peeked start event is not consumed, so the first nextEvent() returns it again.
            for (; event.getEventType() != XMLStreamConstants.END_DOCUMENT; event = reader.nextEvent()) {
                // Handling the repeated START_DOCUMENT sets the same system id and properties a
                // second time.
                if (event.isStartDocument()) {
                    document.setSystemId(event.getLocation().getSystemId());
                    document.setProperty(XmlTreeBuilder.decodeText(""), ((StartDocument) event).getCharacterEncodingScheme());
                    // Standalone is stored as the string "true" or "false" through String.valueOf.
                    document.setProperty(XmlBuildException.decodeText(""), String.valueOf(((StartDocument) event).isStandalone()));
                } else if (event instanceof DTD) {
                    document.setDoctype(DocType.fromDtd(((DTD) event).getDocumentTypeDeclaration(), factory));
                } else if (event.isStartElement()) {
                    // Extract information and establish the owner.
                    final Owner node = parseElement(factory, event.asStartElement());

                    // The first start element becomes the root, and its name is copied onto the
                    // root payload when the document has one.
                    if (current == null) {
                        document.setRoot(node);
                        Payload root = document.getRootPayload();
                        if (root != null)
                            root.setName(node.getName());


                    } else {
                        current.appendChild(node);
                    }

                    // The new element receives later content until its matching end event moves
                    // current back up.
                    current = node;
                } else if (event.isCharacters() && current != null) { // Text outside the root element is dropped.
                    // CDATA and plain text both take the Characters data; only the kind of node
                    // created differs.
                    if (event.asCharacters().isCData()) {
                        current.appendChild(factory.createCData(((Characters) event).getData()));
                    } else {
                        current.appendChild(factory.createText(((Characters) event).getData()));
                    }
                } else if (event instanceof Comment) {
                    // Comments, like processing instructions below, attach to the document itself
                    // when no element is open, which keeps their place relative to the root.
                    CommentNode ii = factory.createComment(((Comment) event).getText());
                    if (current == null) {
                        document.appendNode(ii);
                    } else {
                        current.appendChild(ii);
                    }
                } else if (event.isEntityReference()) {
                    current.appendChild(factory.createEntityRef(((EntityReference) event).getName()));
                } else if (event.isProcessingInstruction()) {
                    InstructionNode ii = factory.createProcessingInstruction(((ProcessingInstruction) event).getTarget(), ((ProcessingInstruction) event).getData());
                    if (current == null) {
                        document.appendNode(ii);
                    } else {
                        current.appendChild(ii);
                    }
                } else if (event.isEndElement()) {
                    current = current.getParent();
                }

                // Returns the tree built so far when events run out before END_DOCUMENT.
                if (!reader.hasNext()) {
                    return document;
                }
            }

            return document;
        } catch (final XMLStreamException e) {
            // The stream exception is kept as the cause.
            throw new XmlBuildException(XmlTreeBuilder.decodeText(""), e);
        }
    }

    /**
     * Takes the local name plus the prefix and namespace URI; the cast requires the factory's
     * createElement to return an Owner, or a ClassCastException follows.
     */
    private static final Owner parseElement(final NodeFactory factory, final StartElement element) {
        final QName name = element.getName();

        // Create the element.
        final Owner node = (Owner) factory.createElement(name.getLocalPart(), XmlNamespace.of(name.getPrefix(), name.getNamespaceURI()));

        // Add any attributes.
        for (final Iterator<Attribute> ai = element.getAttributes(); ai.hasNext(); ) {
            final Attribute attribute = ai.next();
            final QName aname = attribute.getName();
            XmlNamespace namespaceNode = XmlNamespace.of(aname.getPrefix(), aname.getNamespaceURI());

            // Attributes go through the factory rather than straight onto the node, with their DTD
            // type string mapped through NodeKind.fromDtdType.
            factory.setAttribute(node, factory.createAttribute(aname.getLocalPart(), attribute.getValue(), NodeKind.fromDtdType(attribute.getDTDType()), namespaceNode));
        }

        // Add any namespace declarations.

        for (final Iterator<Namespace> ni = element.getNamespaces(); ni.hasNext(); ) {
            final Namespace namespace = ni.next();
            // StAX reports xmlns declarations through getNamespaces and not through getAttributes,
            // so they are added here separately.
            node.addNamespace(XmlNamespace.of(namespace.getPrefix(), namespace.getNamespaceURI()));
        }

        return node;
    }

    /**
     * Read on each readDocument call, so setFactory affects only documents read afterwards.
     */
    private NodeFactory factory = new DefaultFactory();

    public void setFactory(final NodeFactory factory) {
        this.factory = factory;
    }

    public DocumentNode readDocument(XMLEventReader reader) throws XmlBuildException {
        return XmlTreeBuilder.parseDocument(this.factory, reader);
    }

    public NodeFactory getFactory() {

        return this.factory;
    }

    /**
     * Uses the same alternating-key XOR as RenderContext.decodeText, but with its own pair of
     * keys.
     */
    public static String decodeText(String encStr) {
        char[] decStr = new char[encStr.length()];

        // Keys alternate from the last character backwards.
        for (int n = encStr.length()-1; n >=0; n--) {
            decStr[n] = (char)(encStr.charAt(n) ^ ((encStr.length() - 1 - n) % 2 == 0 ? 0x70 : 0x36));
       }
        return new String(decStr);
    }
}
