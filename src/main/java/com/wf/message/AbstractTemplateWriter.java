package com.wf.message;

import java.io.IOException;
import java.io.Writer;

/**
 * The body-writer base under the names {@link TemplateWriter} uses.
 */
public abstract class AbstractTemplateWriter extends MarkupRenderer {

    public AbstractTemplateWriter(RenderOptions config) {
        super(config);
    }

    @Override
    public void writeBody(PathNode root, Writer writer) throws IOException {
        writeContent(root, writer);
    }

    /**
     * Writes the start, the children and the end of the given tag.
     */
    public abstract void writeContent(PathNode source, Writer out) throws IOException;

    public void writeStart(PathNode tag, Writer out, boolean newLine) throws IOException {
        writeOpenTag(tag, out, newLine);
    }

    public void writeEnd(PathNode tag, Writer out, boolean newLine) throws IOException {
        writeCloseTag(tag, out, newLine);
    }

    public boolean hasNoBody(PathNode tag) {
        return isSelfClosing(tag);
    }

    public boolean isVerbatim(PathNode tag) {
        return isRawContent(tag);
    }

    public String escape(String text) {
        return escapeText(text);
    }
}
