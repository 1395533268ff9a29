package com.wf.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.xml.stream.XMLEventFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.XMLFilterImpl;

public class XmlReadingTest {

    private static String transform(DocumentSource source) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        transformer.transform(source, new StreamResult(out));
        return out.toString();
    }

    @Test
    public void treeIsTransformedAsSaxSource() throws Exception {
        String xml = "<a xmlns=\"urn:x\" xmlns:q=\"urn:q\" q:k=\"v\"><b xmlns=\"\">t &amp; u</b>"
                + "<!--c--><?p d?><q:c/></a>";
        DocumentNode document = XmlTreeTest.read(xml);
        DocumentSource source = new DocumentSource(document);
        assertSame(document, source.getDocument());
        assertEquals(xml, transform(source));
        Owner b = (Owner) ((Owner) document.getContent().get(0)).getContent().get(0);
        assertEquals("<b>t &amp; u</b>", transform(new DocumentSource(b)));
    }

    @Test
    public void sourceAcceptsFiltersOnly() throws Exception {
        DocumentSource source = new DocumentSource(Collections.singletonList(new DefaultFactory().newOwner(1, 1, "a")));
        assertNull(source.getDocument());
        assertThrows(UnsupportedOperationException.class, () -> source.setInputSource(new InputSource()));
        assertThrows(UnsupportedOperationException.class, () -> source.setXMLReader(new XmlReaderAdapter()));
        XMLFilterImpl filter = new XMLFilterImpl();
        source.setXMLReader(filter);
        assertTrue(filter.getParent() instanceof XmlReaderAdapter);
        assertEquals("<a/>", transform(source));
        assertThrows(SAXException.class, () -> new XmlReaderAdapter().parse(new InputSource(new StringReader("<a/>"))));
    }

    @Test
    public void domDocumentCarriesDoctype() throws Exception {
        JaxpDocumentFactory factory = new JaxpDocumentFactory();
        assertFalse(factory.createDocument(null).hasChildNodes());
        Document document = factory.createDocument((Payload) new DefaultFactory().createDocType("html", "pub", "sys"));
        assertEquals("html", document.getDoctype().getName());
        assertEquals("pub", document.getDoctype().getPublicId());
        assertEquals("sys", document.getDoctype().getSystemId());
        assertNull(document.getDocumentElement());
    }

    @Test
    public void ruleFileParseRunsAndRejectsMalformedInput() throws Exception {
        Map<String, FilterRule> rules = new HashMap<String, FilterRule>();
        XmlHandler handler = new XmlHandler(new StreamFactory(false), rules);
        handler.parse(new InputSource(new StringReader("<rules><rule label='x'><pattern>a</pattern></rule></rules>")));
        assertTrue(rules.isEmpty());
        assertThrows(SAXParseException.class, () -> handler.parse(new InputSource(new StringReader("<rules><rule></rules>"))));
    }

    @Test
    public void nodeStackTracksNesting() {
        XmlNodeStack stack = new XmlNodeStack(null, null);
        assertEquals(-1, stack.peekDepth());
        NodeEntry item = new NodeEntry("item", 0);
        stack.push(item, new NodeEntry("a", 3));
        assertEquals(3, stack.peekDepth());
        assertEquals("a", stack.peekName());
        assertSame(item, stack.pop());
        assertTrue(stack.isEmpty());
    }

    @Test
    public void attributeEventsKeepNamespacesAndFilterUnspecified() {
        DefaultFactory factory = new DefaultFactory();
        Variant plain = factory.newVariant("k", "v");
        Variant prefixed = factory.newVariant("n", "w", XmlNamespace.of("q", "urn:q"));
        XMLEventFactory events = XMLEventFactory.newInstance();
        Iterator<?> all = new AttributeIterator(java.util.Arrays.asList(plain, prefixed).iterator(), events, false);
        assertEquals("k", ((javax.xml.stream.events.Attribute) all.next()).getName().toString());
        assertEquals("{urn:q}n", ((javax.xml.stream.events.Attribute) all.next()).getName().toString());
        plain.specified = false;
        assertFalse(new AttributeIterator(Collections.singletonList(plain).iterator(), events, true).hasNext());
    }

    @Test
    public void smallUtilitiesWork() throws Exception {
        ThrowingErrorHandler errors = new ThrowingErrorHandler();
        SAXParseException fault = new SAXParseException("x", null);
        errors.warning(fault);
        assertSame(fault, assertThrows(SAXParseException.class, () -> errors.error(fault)));
        assertSame(fault, assertThrows(SAXParseException.class, () -> errors.fatalError(fault)));

        CharValidator chars = new CharValidator(null);
        assertTrue(chars.accepts('a'));
        assertFalse(chars.accepts('\u0001'));

        EmptyIterator empty = new EmptyIterator(null);
        assertSame(empty, empty.iterator());
        assertFalse(empty.hasNext());
        assertThrows(NoSuchElementException.class, empty::next);
        assertThrows(UnsupportedOperationException.class, empty::remove);

        Element first = new DocumentNode();
        Element second = new DocumentNode();
        ForwardIterator backwards = new ForwardIterator(new Element[] {first, second});
        assertSame(second, backwards.next());
        assertSame(first, backwards.next());
        assertThrows(NoSuchElementException.class, backwards::next);

        List<String> logged = new java.util.ArrayList<String>();
        Logger logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        new LoggingXmlListener(logger).onStart(true, null, null);
        assertEquals(Collections.singletonList("nulltruenull"), logged);
    }
}
