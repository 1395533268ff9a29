package com.wf.message;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Base of the body writers of the tag-tree serializer: tags with their attributes, and text escaping. A tag
 * without children is written self-closing; a {@link HeadlessNode} is written without its own tags.
 */
public abstract class MarkupRenderer extends RenderContext {

    public MarkupRenderer(RenderOptions config) {
        super(config);
    }

    /**
     * @param newLine whether a line break follows the tag
     */
    public void writeOpenTag(PathNode tag, Writer writer, boolean newLine) throws IOException {
        if (tag instanceof HeadlessNode) {
            return;
        }
        writer.write("<" + tag.getName());
        for (Object item : tag.getAttributes().entrySet()) {
            Map.Entry attribute = (Map.Entry) item;
            writer.write(" " + attribute.getKey() + "=\"" + escapeText((String) attribute.getValue()) + "\"");
        }
        writer.write(isSelfClosing(tag) ? "/>" : ">");
        if (newLine) {
            writer.write("\n");
        }
    }

    public void writeCloseTag(PathNode tag, Writer writer, boolean newLine) throws IOException {
        if (tag instanceof HeadlessNode) {
            return;
        }
        writer.write("</" + tag.getName() + ">");
        if (newLine) {
            writer.write("\n");
        }
    }

    public boolean isSelfClosing(PathNode tag) {
        return tag.getChildren().isEmpty();
    }

    /**
     * @return whether the tag holds script or style, whose text is written unescaped
     */
    public boolean isRawContent(PathNode tag) {
        return "script".equalsIgnoreCase(tag.getName()) || "style".equalsIgnoreCase(tag.getName());
    }

    /**
     * @return the text with {@code & < > "} as entity references
     */
    public String escapeText(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
