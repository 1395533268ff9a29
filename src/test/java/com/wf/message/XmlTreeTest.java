package com.wf.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.util.Collections;
import java.util.List;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;

import org.junit.Test;

public class XmlTreeTest {

    static XMLEventReader events(String xml) throws Exception {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        factory.setProperty("http://java.sun.com/xml/stream/properties/report-cdata-event", true);
        factory.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, false);
        factory.setXMLResolver((publicId, systemId, base, namespace) -> new ByteArrayInputStream(new byte[0]));
        return factory.createXMLEventReader(new StringReader(xml));
    }

    static DocumentNode read(String xml) throws Exception {
        return new XmlTreeBuilder().readDocument(events(xml));
    }

    @Test
    public void buildsTreeFromEventReader() throws Exception {
        DocumentNode document = read("<?xml version='1.0'?><!--c--><a xmlns='urn:x' k='v'><b>t</b><?p d?></a>");
        List<ContentNode> top = document.getContent();
        assertEquals(2, top.size());
        assertEquals("c", ((CommentNode) top.get(0)).getText());
        Owner a = (Owner) top.get(1);
        assertEquals("a", a.getName());
        assertEquals("urn:x", a.getNamespace().getUri());
        assertEquals(Collections.singletonList(XmlNamespace.of("", "urn:x")), a.additionalNamespaces);
        assertEquals("v", a.getAttributeValue("k", XmlNamespace.EMPTY));
        Owner b = (Owner) a.getContent().get(0);
        assertEquals("urn:x", b.getNamespace().getUri());
        assertEquals("t", ((TextNode) b.getContent().get(0)).getText());
        assertSame(a, b.getParent());
        Reference pi = (Reference) a.getContent().get(1);
        assertEquals("p", pi.getTarget());
        assertEquals("d", pi.getData());
    }

    @Test
    public void readsDoctypeCdataAndEntityReference() throws Exception {
        Owner a = (Owner) read("<!DOCTYPE a PUBLIC 'pub' 'sys' [<!ENTITY e 'x'>]><a><![CDATA[<c>]]>&e;</a>")
                .getContent().get(1);
        DocumentNode document = (DocumentNode) a.getChildNode();
        Payload doctype = document.getRootPayload();
        assertEquals("a", doctype.getName());
        assertEquals("pub", doctype.getPublicId());
        assertEquals("sys", doctype.getSystemId());
        assertEquals("<!ENTITY e 'x'>", doctype.getInternalSubset());
        assertEquals(Kind.CDATA, a.getContent().get(0).getKind());
        assertEquals("<c>", ((CData) a.getContent().get(0)).getContent());
        assertEquals("e", ((EntityRefNode) a.getContent().get(1)).getName());
    }

    @Test
    public void readerNotAtDocumentStartFails() throws Exception {
        XMLEventReader reader = events("<a/>");
        reader.nextEvent();
        assertThrows(XmlBuildException.class, () -> new XmlTreeBuilder().readDocument(reader));
    }

    @Test
    public void defaultFactoryMakesNodes() {
        DefaultFactory factory = new DefaultFactory();
        Owner owner = factory.newOwner(1, 1, "a");
        assertSame(XmlNamespace.EMPTY, owner.getNamespace());
        Payload doctype = factory.newItem(1, 1, "a", "pub", "sys");
        Group group = factory.newGroup(owner, doctype, "base");
        assertEquals(java.util.Arrays.asList(doctype, owner), group.getContent());
        assertEquals("base", group.getSystemId());
        Variant variant = factory.newVariant("k", "v");
        assertEquals(NodeKind.UNDECLARED, variant.kind);
        assertEquals(NodeKind.ID, factory.newVariant("k", "v", 2).kind);
        assertSame(XmlNamespace.EMPTY, variant.getNamespace());
        assertEquals("k=\"v\"", factory.newReference(1, 1, "p", Collections.singletonMap("k", "v")).getData());
        assertEquals("x", ((CommentNode) factory.createComment("x")).getText());
    }

    @Test
    public void interningFactorySharesEqualStrings() throws Exception {
        InterningFactory factory = new InterningFactory();
        assertSame(factory.createInternedElement(1, 1, new String("a")).getName(),
                factory.createInternedElement(1, 1, new String("a")).getName());
        InterningFactory namesOnly = new InterningFactory(false);
        String value = new String("v");
        assertSame(value, namesOnly.createInternedAttribute("k", value).getValue());

        XmlTreeBuilder builder = new XmlTreeBuilder();
        builder.setFactory(factory);
        Owner root = (Owner) builder.readDocument(events("<r><x/><x/></r>")).getContent().get(0);
        assertSame(((Owner) root.getContent().get(0)).getName(), ((Owner) root.getContent().get(1)).getName());
    }

    @Test
    public void namespacesAreSharedAndChecked() throws Exception {
        XmlNamespace ns = XmlNamespace.of("p", "urn:a");
        assertSame(ns, XmlNamespace.of("p", new String("urn:a")));
        assertEquals("p", ns.getPrefix());
        assertEquals("urn:a", ns.getUri());
        assertSame(XmlNamespace.EMPTY, XmlNamespace.of("", ""));
        assertSame(XmlNamespace.EMPTY, XmlNamespace.of(null, ""));
        assertSame(XmlNamespace.EMPTY, XmlNamespace.of(null, null));
        assertSame(XmlNamespace.forUri("urn:b"), XmlNamespace.of("", "urn:b"));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(ns);
        assertSame(ns, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
    }

    @Test
    public void badNamespacesAreRejected() {
        assertThrows(IllegalFormatString.class, () -> XmlNamespace.of("p", ""));
        assertThrows(IllegalFormatString.class, () -> XmlNamespace.of("p", null));
        assertThrows(IllegalFormatString.class, () -> XmlNamespace.of("1p", "urn:c"));
        assertThrows(IllegalFormatString.class, () -> XmlNamespace.of("a:b", "urn:c"));
        assertThrows(IllegalFormatString.class, () -> XmlNamespace.of("p", "9urn"));
        assertThrows(IllegalFormatString.class, () -> XmlNamespace.of("p", "urn:\u0001"));
    }

    @Test
    public void doctypeValueChecksItsParts() {
        DocumentOptions options = new DocumentOptions("html", "-//W3C//DTD X//EN", "x.dtd");
        assertEquals("html", options.getName());
        assertEquals("-//W3C//DTD X//EN", options.getPublicId());
        assertEquals("x.dtd", options.getSystemId());
        assertThrows(IllegalNameException.class, () -> new DocumentOptions("1html"));
        assertThrows(IllegalNameException.class, () -> new DocumentOptions("a b"));
        assertThrows(IllegalNameException.class, () -> new DocumentOptions(null, "x.dtd"));
        assertThrows(TrackingArgumentException.class, () -> options.setPublicId("a{b"));
        assertThrows(TrackingArgumentException.class, () -> options.setSystemId("a'\"b"));
        assertThrows(TrackingArgumentException.class, () -> options.setSystemId("a\u0000"));
    }

    @Test
    public void documentKeepsOneRootAndDoctypeBeforeIt() {
        DefaultFactory factory = new DefaultFactory();
        DocumentNode document = factory.createDocument(null);
        Owner first = factory.newOwner(1, 1, "a");
        Owner second = factory.newOwner(1, 1, "b");
        document.setRoot(first);
        document.setRoot(second);
        Payload doctype = factory.newItem(1, 1, "b");
        document.setDoctype(doctype);
        assertEquals(java.util.Arrays.asList(doctype, second), document.getContent());
        assertNull(first.getChildNode());
        document.setDoctype(null);
        assertNull(document.getRootPayload());
    }
}
