package com.wf.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what a run of text gives: text and CDATA trimmed on the sides that the encoding type names
 * (text escaped too when the walker escapes), and items kept as they are.
 */
public class EncodingWriter {
    final List<Object> pieces = new ArrayList<Object>();
    private final TextWriter textWriter;
    private final boolean escape;

    EncodingWriter(TextWriter textWriter, boolean escape) {
        this.textWriter = textWriter;
        this.escape = escape;
    }

    public void writeKeyed(EncodingType type, String text) {
        text = type.trim(text);
        if (!text.isEmpty()) {
            pieces.add(new TextNode(escape
                    ? FormatSpec.formatWith(textWriter.getEncoding(), textWriter.getLineSeparator(), text) : text));
        }
    }

    public void writeEscaped(EncodingType type, String text) {
        text = type.trim(text);
        if (!text.isEmpty()) {
            pieces.add(new CDataNode(text));
        }
    }

    public void writeValue(FieldEntry entry) {
        pieces.add(entry);
    }
}
