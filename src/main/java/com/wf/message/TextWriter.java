package com.wf.message;

import java.util.ArrayDeque;

/**
 * The format stack of one write: the format's fixed values, and per nesting level the text mode, which with
 * the format's indent gives the padding before and after the items of an element.
 */
public class TextWriter {
    private final FormatSpec format;
    private final ArrayDeque<NamespaceMode> saved = new ArrayDeque<NamespaceMode>();
    private NamespaceMode textMode;
    private boolean ignorePiEscaping;

    public TextWriter(FormatSpec format) {
        this.format = format;
        this.textMode = format.textMode;
    }

    public boolean isOmitDeclaration() {
        return format.omitDeclaration;
    }

    public boolean isOmitEncoding() {
        return format.omitEncoding;
    }

    public String getLineSeparator() {
        return format.lineSeparator;
    }

    public String getEncoding() {
        return format.encoding;
    }

    public boolean isExpandEmptyElements() {
        return format.expandEmptyElements;
    }

    public boolean isSpecifiedAttributesOnly() {
        return format.specifiedAttributesOnly;
    }

    public void setIgnorePiEscaping(boolean ignorePiEscaping) {
        this.ignorePiEscaping = ignorePiEscaping;
    }

    public NamespaceMode getTextMode() {
        return textMode;
    }

    public NamespaceMode getDefaultMode() {
        return format.textMode;
    }

    public void setTextMode(NamespaceMode textMode) {
        this.textMode = textMode;
    }

    /**
     * Enters a nesting level; {@link #pop()} restores the text mode of the level around it.
     */
    public void push() {
        saved.push(textMode);
    }

    public void pop() {
        textMode = saved.pop();
    }

    /**
     * @return what goes before each item of the current level, or null
     */
    public String getIndent() {
        return padding(saved.size());
    }

    /**
     * @return what goes after the last item of the current level, before the end tag, or null
     */
    public String getLineEnd() {
        return padding(saved.size() - 1);
    }

    private String padding(int depth) {
        if (textMode != NamespaceMode.TRIM || format.indent == null || depth < 0) {
            return null;
        }
        StringBuilder padding = new StringBuilder(format.lineSeparator == null ? "" : format.lineSeparator);
        for (int level = 0; level < depth; level++) {
            padding.append(format.indent);
        }
        return padding.toString();
    }
}
