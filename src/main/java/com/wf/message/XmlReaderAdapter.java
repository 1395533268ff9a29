/*
 * Replays a node tree held in a ContentSourceList as SAX events, so the tree can be fed to any
 * consumer that expects an XMLReader. Handlers, the lexical-handler property and the
 * namespace-prefixes flag are plain fields set through the XMLReader setters before parse runs.
 * parse(InputSource) picks the output handler, creates a fresh NamespaceScope and brackets the
 * walk with startDocument and endDocument. content dispatches on each node's kind, and element
 * recurses back into content for children. The fields out and scope are per-parse state shared by
 * these private walkers and are replaced on each parse call.
 */
package com.wf.message;

import java.util.List;

import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The XMLReader behind {@link DocumentSource}: it reports the document or content list of a
 * {@link ContentSourceList} as SAX events. Comments, CDATA and the doctype go to the lexical
 * handler, entity references are reported as skipped entities.
 */
public final class XmlReaderAdapter implements XMLReader {
    private static final String NAMESPACES = "http://xml.org/sax/features/namespaces";
    private static final String NAMESPACE_PREFIXES = "http://xml.org/sax/features/namespace-prefixes";
    private static final String LEXICAL_HANDLER = "http://xml.org/sax/properties/lexical-handler";

    private ContentHandler contentHandler;
    private DTDHandler dtdHandler;
    private EntityResolver entityResolver;
    private ErrorHandler errorHandler;
    private LexicalHandler lexicalHandler;
    /**
     * Mirrors the namespace-prefixes feature; when true, each newly declared prefix is also added
     * to its element's attributes as an xmlns attribute.
     */
    private boolean declarationsAsAttributes;

    /**
     * The handler receiving events during a parse: the registered content handler, or a
     * DefaultHandler that ignores events when none is set.
     */
    private ContentHandler out;
    /**
     * Tracks which namespaces each element adds beyond its ancestors; it is pushed and popped
     * around every element.
     */
    private NamespaceScope scope;

    public void useEntityResolver(EntityResolver resolver) {
        setEntityResolver(resolver);
    }

    @Override
    public boolean getFeature(String name) throws SAXNotRecognizedException {
        if (NAMESPACE_PREFIXES.equals(name)) {
            return declarationsAsAttributes;
        }
        // The namespaces feature and DocumentSource.FEATURE_URI always read as true; any other
        // name apart from namespace-prefixes is rejected.
        if (NAMESPACES.equals(name) || DocumentSource.FEATURE_URI.equals(name)) {
            return true;
        }
        throw new SAXNotRecognizedException(name);
    }

    @Override
    public void setFeature(String name, boolean value) throws SAXNotRecognizedException {
        if (NAMESPACE_PREFIXES.equals(name)) {
            declarationsAsAttributes = value;
        } else if (!NAMESPACES.equals(name) && !DocumentSource.FEATURE_URI.equals(name)) {
            throw new SAXNotRecognizedException(name);
        }
    }

    @Override
    public Object getProperty(String name) throws SAXNotRecognizedException {
        if (LEXICAL_HANDLER.equals(name)) {
            return lexicalHandler;
        }
        throw new SAXNotRecognizedException(name);
    }

    @Override
    public void setProperty(String name, Object value) throws SAXNotRecognizedException {
        if (!LEXICAL_HANDLER.equals(name)) {
            throw new SAXNotRecognizedException(name);
        }
        // A value that is not a LexicalHandler fails the cast with ClassCastException; null clears
        // the handler.
        lexicalHandler = (LexicalHandler) value;
    }

    @Override
    public void setEntityResolver(EntityResolver resolver) {
        entityResolver = resolver;
    }

    @Override
    public EntityResolver getEntityResolver() {
        return entityResolver;
    }

    @Override
    public void setDTDHandler(DTDHandler handler) {
        dtdHandler = handler;
    }

    @Override
    public DTDHandler getDTDHandler() {
        return dtdHandler;
    }

    @Override
    public void setContentHandler(ContentHandler handler) {
        contentHandler = handler;
    }

    @Override
    public ContentHandler getContentHandler() {
        return contentHandler;
    }

    @Override
    public void setErrorHandler(ErrorHandler handler) {
        errorHandler = handler;
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    @Override
    public void parse(String systemId) throws SAXException {
        // A bare system id names no node tree, so parsing by id is refused.
        throw new SAXNotSupportedException("only a DocumentSource's input can be parsed");
    }

    @Override
    public void parse(InputSource input) throws SAXException {
        if (!(input instanceof ContentSourceList)) {
            throw new SAXNotSupportedException("only a DocumentSource's input can be parsed");
        }
        // The single source is a DocumentNode or a List of content nodes; null yields only the
        // start and end document events.
        Object source = ((ContentSourceList) input).getSingleSource();
        out = contentHandler != null ? contentHandler : new DefaultHandler();
        scope = new NamespaceScope();
        out.startDocument();
        if (source instanceof DocumentNode) {
            content(((DocumentNode) source).getContent());
        } else if (source != null) {
            content((List) source);
        }
        out.endDocument();
    }

    /**
     * Node kinds without a case produce no event; comments, CDATA markers and the doctype are
     * dropped when no lexical handler is set, although CDATA text still arrives as characters.
     */
    private void content(List nodes) throws SAXException {
        for (Object item : nodes) {
            ContentNode node = (ContentNode) item;
            switch (node.getKind()) {
            case Element:
                element((Owner) node);
                break;
            case Text:
                characters(((TextNode) node).getText());
                break;
            case CDATA:
                if (lexicalHandler != null) {
                    lexicalHandler.startCDATA();
                }
                characters(((TextNode) node).getText());
                if (lexicalHandler != null) {
                    lexicalHandler.endCDATA();
                }
                break;
            case Comment:
                if (lexicalHandler != null) {
                    char[] text = ((CommentNode) node).getText().toCharArray();
                    lexicalHandler.comment(text, 0, text.length);
                }
                break;
            case ProcessingInstruction:
                ProcessingInstructionNode instruction = (ProcessingInstructionNode) node;
                String data = instruction.getData();
                // SAX expects a data string, so an instruction without data is reported with empty
                // data.
                out.processingInstruction(instruction.getTarget(), data == null ? "" : data);
                break;
            case EntityRef:
                out.skippedEntity(((EntityRefNode) node).getName());
                break;
            case DocType:
                if (lexicalHandler != null) {
                    DocumentOptions doctype = (DocumentOptions) node;
                    // The doctype is reported as an empty DTD: endDTD follows startDTD at once,
                    // with no declarations in between.
                    lexicalHandler.startDTD(doctype.getName(), doctype.getPublicId(), doctype.getSystemId());
                    lexicalHandler.endDTD();
                }
                break;
            }
        }
    }

    private void characters(String text) throws SAXException {
        char[] chars = text.toCharArray();
        out.characters(chars, 0, chars.length);
    }

    private void element(Owner element) throws SAXException {
        // Pushing first is what makes getAddedNamespaces return this element's own declarations.
        scope.push(element);
        List<XmlNamespace> added = scope.getAddedNamespaces();
        AttributesImpl attributes = new AttributesImpl();
        for (XmlNamespace namespace : added) {
            String prefix = namespace.getPrefix();
            // The xml prefix is bound implicitly in XML, so no mapping event is reported for it.
            if (!"xml".equals(prefix)) {
                out.startPrefixMapping(prefix, namespace.getUri());
                if (declarationsAsAttributes) {
                    // A namespace with an empty prefix gives the attribute qName xmlns; the prefix
                    // a gives xmlns:a. The URI and local name stay empty.
                    attributes.addAttribute("", "", prefix.isEmpty() ? "xmlns" : "xmlns:" + prefix, "CDATA",
                            namespace.getUri());
                }
            }
        }
        for (Variant variant : element.getAttributes()) {
            XmlNamespace namespace = variant.getNamespace();
            // Attributes take the URI and prefix of their own namespace, so an unprefixed
            // attribute keeps an empty URI even inside a prefixed element.
            attributes.addAttribute(namespace.getUri(), variant.getName(),
                    qualified(namespace, variant.getName()), typeOf(variant.kind), variant.getValue());
        }
        XmlNamespace namespace = element.getNamespace();
        String qualifiedName = qualified(namespace, element.getName());
        out.startElement(namespace.getUri(), element.getName(), qualifiedName, attributes);
        content(element.getContent());
        out.endElement(namespace.getUri(), element.getName(), qualifiedName);
        // Mappings end in the reverse order they started, as SAX nesting requires; the pop comes
        // last so siblings see the parent's scope.
        for (int index = added.size() - 1; index >= 0; index--) {
            if (!"xml".equals(added.get(index).getPrefix())) {
                out.endPrefixMapping(added.get(index).getPrefix());
            }
        }
        scope.pop();
    }

    /**
     * For prefix a and name b the result is a:b; an empty prefix returns the name unchanged.
     */
    private static String qualified(XmlNamespace namespace, String name) {
        return namespace.getPrefix().isEmpty() ? name : namespace.getPrefix() + ":" + name;
    }

    private static String typeOf(NodeKind kind) {
        // Both null and UNDECLARED map to CDATA, ENUMERATION maps to NMTOKEN, and any other kind
        // passes through as its enum constant name.
        if (kind == null || kind == NodeKind.UNDECLARED) {
            return "CDATA";
        }
        return kind == NodeKind.ENUMERATION ? "NMTOKEN" : kind.name();
    }
}
