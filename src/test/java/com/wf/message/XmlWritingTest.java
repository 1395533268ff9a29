/*
 * Checks that a tree read with XmlTreeTest.read comes back out as markup in two ways: through an
 * XMLStreamWriter driven by AbstractXmlWriter, and through an XMLEventWriter driven by
 * AbstractEventWriter. Both results are compared as strings against the input. The stream and
 * events helpers each give the write a fresh StringWriter and return its text. The later tests
 * exercise the pieces beneath the writers: the trimming encoder, the content walker, escaping in
 * TextFormatter, node mode and SourceNode resolution.
 */
package com.wf.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.junit.Test;

public class XmlWritingTest {

    /**
     * Empty anonymous subclasses, so every call below runs the inherited behaviour with no
     * overrides.
     */
    private final AbstractXmlWriter streamWriter = new AbstractXmlWriter() { };
    private final AbstractEventWriter eventWriter = new AbstractEventWriter() { };

    private interface StreamWrite {
        void write(XMLStreamWriter writer) throws XMLStreamException;
    }

    private interface EventWrite {
        void write(XMLEventWriter writer, XMLEventFactory factory) throws XMLStreamException;
    }

    private static String stream(StreamWrite write) throws XMLStreamException {
        StringWriter out = new StringWriter();
        write.write(XMLOutputFactory.newInstance().createXMLStreamWriter(out));
        return out.toString();
    }

    private static String events(EventWrite write) throws XMLStreamException {
        StringWriter out = new StringWriter();
        XMLEventWriter writer = XMLOutputFactory.newInstance().createXMLEventWriter(out);
        write.write(writer, XMLEventFactory.newInstance());
        // Flushing makes the event writer pass any held output to the StringWriter before its text
        // is read.
        writer.flush();
        return out.toString();
    }

    /**
     * Takes content index 0, so it only suits input with no doctype or comment before the root
     * element.
     */
    private static Owner root(String xml) throws Exception {
        return (Owner) XmlTreeTest.read(xml).getContent().get(0);
    }

    private static final String TREE = "<root xmlns=\"urn:a\" id=\"1\"><child>hi &amp; bye</child></root>";
    /**
     * Covers text, CDATA, an entity reference kept unexpanded (XmlTreeTest.events turns
     * replacement off), a processing instruction and a comment.
     */
    private static final String MIXED = "<a>t<![CDATA[<c>]]>&e;<?p d?><!--n--></a>";

    private static Owner mixed() throws Exception {
        // The DOCTYPE declares e so that &e; parses; it becomes content node 0, hence index 1.
        // Only MIXED is expected back because writeElement writes just the element.
        return (Owner) XmlTreeTest.read("<!DOCTYPE a [<!ENTITY e 'x'>]>" + MIXED).getContent().get(1);
    }

    @Test
    public void streamWriterWritesTree() throws Exception {
        Owner root = root(TREE);
        assertEquals(TREE, stream(w -> streamWriter.writeElement(w, new FormatSpec(), root)));
        Owner mixed = mixed();
        assertEquals(MIXED, stream(w -> streamWriter.writeElement(w, new FormatSpec(), mixed)));

        Owner empty = root("<a><b/></a>");
        // With expanded empty elements the empty b gets a start and an end tag; by default it is
        // written as <b/>.
        assertEquals("<a><b></b></a>",
                stream(w -> streamWriter.writeElement(w, new FormatSpec().setExpandEmptyElements(true), empty)));
        assertEquals("<a><b/></a>", stream(w -> streamWriter.writeElement(w, new FormatSpec(), empty)));

        Reference pi = new Reference();
        pi.id = "p";
        pi.json = " ";
        // Data made only of whitespace is left out, so no space follows the target.
        assertEquals("<?p?>", stream(w -> streamWriter.writeProcessingInstruction(w, new FormatSpec(), pi)));
    }

    @Test
    public void eventWriterGivesSameOutput() throws Exception {
        Owner root = root(TREE);
        assertEquals(TREE, events((w, f) -> eventWriter.writeTopElement(w, new FormatSpec(), f, root)));
        Owner mixed = mixed();
        assertEquals(MIXED, events((w, f) -> eventWriter.writeTopElement(w, new FormatSpec(), f, mixed)));
    }

    @Test
    public void namespacesAreDeclaredWhereTheyChange() throws Exception {
        String xml = "<a xmlns=\"urn:a\"><b xmlns=\"\" xmlns:q=\"urn:q\" q:k=\"v\"><q:c></q:c></b><d></d></a>";
        Owner root = root(xml);
        // Here the stream writer collapses each empty element to a self-closing tag, while the
        // event writer keeps the separate tags. Both declare xmlns="" and xmlns:q on b, where the
        // namespaces change.
        assertEquals(xml.replace("<q:c></q:c>", "<q:c/>").replace("<d></d>", "<d/>"),
                stream(w -> streamWriter.writeElement(w, new FormatSpec(), root)));
        assertEquals(xml, events((w, f) -> eventWriter.writeTopElement(w, new FormatSpec(), f, root)));
    }

    @Test
    public void unspecifiedAttributesCanBeLeftOut() throws Exception {
        Owner root = root("<a k=\"v\" m=\"w\"></a>");
        // Marks k as unspecified; with specified-attributes-only set, each writer drops k and
        // keeps m.
        root.getAttributes().get(0).specified = false;
        FormatSpec format = new FormatSpec().setSpecifiedAttributesOnly(true);
        assertEquals("<a m=\"w\"/>", stream(w -> streamWriter.writeElement(w, format, root)));
        assertEquals("<a m=\"w\"></a>", events((w, f) -> eventWriter.writeTopElement(w, format, f, root)));
    }

    // the public id comes before the system id, the subset on its own line (the markup around them is hidden)
    @Test
    public void doctypeWritesPublicIdFirst() throws Exception {
        Payload doctype = new Payload();
        doctype.setName("html");
        doctype.setPublicId("-//P");
        doctype.setSystemId("s.dtd");
        // The base URI carries the internal subset text, which the expected string shows after the
        // "\r\n" separator of a default FormatSpec.
        doctype.setBaseUri("<!ENTITY e 'x'>");
        String expected = "html-//Ps.dtd\r\n<!ENTITY e 'x'>";
        assertEquals(expected, stream(w -> streamWriter.writeDtd(w, new FormatSpec(), doctype)));
        assertEquals(expected, events((w, f) -> eventWriter.writeTopPayload(w, new FormatSpec(), f, doctype)));
    }

    @Test
    public void trimModeIndentsAndTrimsText() throws Exception {
        DocumentNode document = XmlTreeTest.read("<!--c--><a>\n <b>  x y  </b>\n <c> </c><!--d--></a>");
        FormatSpec pretty = new FormatSpec().setTextMode(NamespaceMode.TRIM).setIndent("  ").setLineSeparator("\n")
                .setOmitDeclaration(true);
        String expected = "<!--c-->\n<a>\n  <b>x y</b>\n  <c></c>\n  <!--d-->\n</a>\n";
        // In TRIM mode, text that is only whitespace between elements is dropped and "  x y  " is
        // trimmed to "x y", leaving c empty. The stream output is expected to open with an extra
        // separator and to write c as <c/>. The regex strips any XML declaration before the
        // comparison.
        assertEquals("\n" + expected.replace("<c></c>", "<c/>"),
                stream(w -> streamWriter.writeDocumentNode(w, pretty, document)).replaceFirst("<\\?xml[^>]*\\?>", ""));
        assertEquals(expected, events((w, f) -> eventWriter.writeTopDocument(w, pretty, f, document))
                .replaceFirst("<\\?xml[^>]*\\?>", ""));
    }

    @Test
    public void trimEncoderDropsWhitespaceAtTheEndsOfARun() {
        Comment comment = new Comment();
        List<Object> calls = new ArrayList<Object>();
        EncodingWriter recorder = new EncodingWriter(null, false) {
            @Override
            public void writeKeyed(EncodingType type, String text) {
                calls.add(type + ":" + text);
            }

            @Override
            public void writeValue(FieldEntry entry) {
                calls.add(entry.getEncodingKind());
            }
        };
        List<Node> run = Arrays.<Node>asList(new Text("  "), new Text(" a "), comment, new Text(" "));
        TextWriter textWriter = new TextWriter(new FormatSpec());
        // Over the range 0 to 4, the whitespace-only texts at either end are dropped. " a " keeps
        // its own spaces and is tagged FIRST, since the comment follows it; the comment goes
        // through writeValue as VALUE.
        new RepeatedFieldEncoder(run, textWriter, false).encodeRange(recorder, 0, 4);
        assertEquals(Arrays.<Object>asList("FIRST: a ", FieldType.VALUE), calls);

        calls.clear();
        // Over the range 0 to 2, " a " is the only piece written, so it is tagged SINGLE.
        new RepeatedFieldEncoder(run, textWriter, false).encodeRange(recorder, 0, 2);
        assertEquals(Arrays.<Object>asList("SINGLE: a "), calls);
    }

    @Test
    public void walkerJoinsTextAndKeepsCdataApart() {
        List<ContentNode> run = Arrays.<ContentNode>asList(new Text("a<"), new Text("b"), new CData(" c "));
        ContentWalker walker = streamWriter.buildWalker(new TextWriter(new FormatSpec()), run, true);
        // Each text piece comes back from next() as null and is read through getText. The adjacent
        // Text nodes "a<" and "b" are joined and escaped into one piece.
        assertNull(walker.next());
        assertEquals("a&lt;b", walker.getText());
        assertFalse(walker.isCDATA());
        assertNull(walker.next());
        // The CDATA piece stays apart from the text, unescaped and with its spaces kept.
        assertEquals(" c ", walker.getText());
        assertTrue(walker.isCDATA() && walker.isAllText());
        assertFalse(walker.hasNext());
    }

    @Test
    public void formatterEscapesAttributeValuesAndText() {
        FormatSpec ascii = new FormatSpec().setEncoding("US-ASCII").setLineSeparator("\r\n");
        TextFormatter formatter = new TextFormatter(null);
        // Attribute escaping also turns the quote, tab and newline into references. US-ASCII
        // cannot hold é, so it becomes &#xE9;.
        assertEquals("a&lt;b&amp;c&gt;&quot;&#x9;&#xA;&#xE9;", formatter.format("a<b&c>\"\t\n\u00e9", ascii));
        // Text escaping keeps the quote and turns \n into the "\r\n" separator. The surrogate pair
        // is written as the single code point &#x1F600;.
        assertEquals("a&lt;b&amp;c\"\r\n&#xE9;&#x1F600;", formatter.formatText("a<b&c\"\n\u00e9\ud83d\ude00", ascii));
        // With a default FormatSpec, é stays as it is.
        assertEquals("\u00e9\r\n", formatter.formatText("\u00e9\n", new FormatSpec()));
    }

    @Test
    public void nodeModeResetsAndCopyingIsUnsupported() throws Exception {
        TransformableNode node = new TransformableNode() {
            @Override
            public TransformableNode transform(NodeTransformer context) {
                return this;
            }

            @Override
            public NodeTransformer getTransformer() {
                return null;
            }
        };
        assertSame(TransformMode.DEFAULT, node.getMode());
        // Setting a null mode and then calling reset returns the same node, with the mode back at
        // DEFAULT.
        assertSame(node, node.setMode(null).reset());
        assertSame(TransformMode.DEFAULT, node.getMode());
        assertThrows(UnsupportedOperationException.class, node::copyAsMessage);
        NodeStream target = new NodeStream() { };
        // visitChild hands the position and stream to the callback and returns the callback's
        // answer, so the result is true only for 3 and target.
        assertTrue(node.visitChild((position, stream) -> position == 3 && stream == target, target, null, 3));
    }

    @Test
    public void sourceNodeResolvesOnFirstUse() {
        XmlNamespace source = XmlNamespace.of("s", "urn:s");
        // With no resolver, the node counts as default and hashes and compares like the namespace
        // it wraps.
        SourceNode plain = new SourceNode(source, null, null);
        assertTrue(plain.isDefault());
        assertSame(source, plain.getSource());
        assertEquals(source.hashCode(), plain.hashCode());
        assertTrue(plain.equals(source));
        assertEquals(plain, new SourceNode(source, null, null));

        XmlNamespace resolved = XmlNamespace.of("r", "urn:r");
        SourceNode pending = new SourceNode(source, extra -> resolved, new Extra() { });
        assertFalse(pending.isDefault());
        // With a resolver, getSource returns the resolver's result, and isDefault is false both
        // before and after that call.
        assertSame(resolved, pending.getSource());
        assertFalse(pending.isDefault());
    }
}
