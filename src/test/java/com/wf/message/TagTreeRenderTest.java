/*
 * Checks the two tag-tree serializers, TextRenderer and TemplateWriter, against exact output
 * strings: escaping, child nodes, comments, CDATA, attribute quoting, declaration and doctype
 * lines, stream output in a chosen charset, parsing of HTML text with encodeText, and escaping
 * after a self-closing empty-named tag. TextRenderer shrinks surrounding whitespace to one space
 * where TemplateWriter trims it.
 */
package com.wf.message;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;

import org.junit.Test;

/**
 * The XML declaration text and the names that mark html output and pre blocks are hidden strings:
 * a declaration line is empty, and the tag with an empty name is the pre block.
 */
public class TagTreeRenderTest {

    /**
     * With both flags true no declaration or doctype line appears in the output; encodeText shows
     * that turning the second flag off brings the doctype back.
     */
    private static final RenderOptions PLAIN = new RenderOptions(true, true, "UTF-8");

    /**
     * Appends each child in argument order to a new "p" node.
     */
    private static PathNode paragraph(Object... children) {
        PathNode tag = new PathNode("p");
        for (Object child : children) {
            tag.appendChild(child);
        }
        return tag;
    }

    @Test
    public void bodyWritersSerializeTagTree() {
        PathNode p = paragraph(new TextContent("  a & b  "));
        // The two spaces on each side become one in TextRenderer and vanish in TemplateWriter; the
        // ampersand is escaped by both.
        assertEquals("<p> a &amp; b </p>", new TextRenderer(PLAIN).serialize(p));
        assertEquals("<p>a &amp; b</p>", new TemplateWriter(PLAIN).serialize(p));
    }

    @Test
    public void childrenTextCommentsAndAttributes() {
        PathNode inner = new PathNode("b");
        inner.applyPair("title", "x\"y");
        PathNode p = paragraph(new TextContent("a "), inner, new CommentContent(" c "), new CdataText("<d>"),
                new PathNode("br"));
        // The quote inside the attribute becomes &quot;, childless elements self-close, CDATA text
        // is escaped like plain text, and a newline goes before the b and br elements but not
        // before the comment.
        assertEquals("<p>a \n<b title=\"x&quot;y\"/><!-- c -->&lt;d&gt;\n<br/></p>", new TextRenderer(PLAIN).serialize(p));
        assertEquals("<p>a\n<b title=\"x&quot;y\"/><!-- c -->&lt;d&gt;\n<br/></p>", new TemplateWriter(PLAIN).serialize(p));
        PathNode script = new PathNode("script");
        script.appendChild(new TextContent(" a < b "));
        // Script content keeps its bare less-than sign and is only trimmed.
        assertEquals("<script>a < b</script>", new TemplateWriter(PLAIN).serialize(script));
        assertEquals("/*<![CDATA[*/a < b//]]>", new CdataText("a < b").getCdataWrapped());
    }

    @Test
    public void declarationDoctypeAndSourceView() throws Exception {
        RenderOptions full = new RenderOptions(false, false, "UTF-8");
        PathNode p = paragraph(new TextContent("x"));
        p.setFilter(new OutputFilter("<!DOCTYPE html>"));
        // With both flags false a declaration line and the doctype precede the element.
        assertEquals("UTF-8\n<!DOCTYPE html>\n<p>x</p>", new TextRenderer(full).serializeWithFlag(p, false));
        // With true as the last argument only the paragraph's text is written, without its tags.
        assertEquals("\n<!DOCTYPE html>\nx", new TextRenderer(full).serializeToString(p, null, true));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The é is written in ISO-8859-1 and reads back from the bytes under that same charset.
        new TemplateWriter(PLAIN).writeToStreamWithEncoding(paragraph(new TextContent("\u00e9")), bytes, "ISO-8859-1");
        assertEquals("<p>\u00e9</p>", bytes.toString("ISO-8859-1"));
    }

    @Test
    public void encodeTextParsesAndSerializes() {
        String html = "<!DOCTYPE html><div class='a&amp;b' hidden><p>1 &lt; 2 &#x41;</p><!--c--><br/><i>open</div>";
        // Single-quoted values become double-quoted, a bare attribute gets an empty value, &#x41;
        // becomes A, &lt; stays escaped, the open i is closed before /div, and the doctype is
        // dropped under PLAIN.
        assertEquals("<div class=\"a&amp;b\" hidden=\"\"><p>1 &lt; 2 A</p><!--c--><br/><i>open</i></div>",
                new TemplateWriter(PLAIN).encodeText(html));
        assertEquals("<!DOCTYPE html>\n<b/>", new TemplateWriter(new RenderOptions(true, false, "UTF-8"))
                .encodeText("<!DOCTYPE html><b/>"));
        assertEquals("a &lt; b", new TemplateWriter(PLAIN).encodeText("a < b"));
    }

    // a self-closing pre tag must not leave the text after it unescaped
    @Test
    public void preDepthEndsWithSelfClosingTag() throws Exception {
        PathNode pre = new PathNode("");
        pre.appendChild(new TextContent(" <raw> "));
        StringWriter out = new StringWriter();
        // The first empty-named node holds text written raw with its spaces; the second,
        // childless, self-closes as </>, after which a&b must again come out escaped.
        new TextRenderer(PLAIN).writeToWriter(paragraph(pre, new PathNode(""), new TextContent("a&b")), out, null);
        assertEquals("<p><> <raw> </></>a&amp;b</p>", out.toString());
    }
}
