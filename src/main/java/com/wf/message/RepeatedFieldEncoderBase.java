package com.wf.message;

import java.util.ArrayDeque;
import java.util.List;

/**
 * Walks the content of an element or a document for the writers. Each run of text, CDATA and entity
 * references goes through {@link #encodeRange}, which keeps every item as it is here and trims the ends of
 * the run in {@link RepeatedFieldEncoder}; the text it gives comes back as chunks ({@link #next()} gives null,
 * {@link #getText()} and {@link #isCDATA()} describe the chunk). Other nodes come back themselves, and in
 * the TRIM text mode the format's indent goes between the items.
 */
public class RepeatedFieldEncoderBase implements ContentWalker, ChildSequence {
    private final List content;
    private final TextWriter textWriter;
    private final boolean escape;
    private final boolean allText;
    private final String padding;
    private final ArrayDeque<Object> pending = new ArrayDeque<Object>();
    private int index;
    private boolean started;
    private String text;
    private boolean cdata;

    /**
     * @param content the nodes to walk
     * @param textWriter the format stack, at the level of the content
     * @param escape whether the text of the chunks comes escaped for output
     */
    public RepeatedFieldEncoderBase(List content, TextWriter textWriter, boolean escape) {
        this.content = content;
        this.textWriter = textWriter;
        this.escape = escape;
        boolean onlyText = true;
        for (Object item : content) {
            onlyText &= inRun(item);
        }
        allText = onlyText;
        padding = allText ? null : textWriter.getIndent();
    }

    public FieldEntry getEntry(int index) {
        Node node = (Node) content.get(index);
        return node instanceof TextNode ? new TextEntry(node) : new ContentEntry(node);
    }

    /**
     * Writes the items start to start+count-1 of a run of text as they are.
     */
    public void encodeRange(EncodingWriter writer, int start, int count) {
        for (int index = start; index < start + count; index++) {
            FieldEntry entry = getEntry(index);
            if (entry.getEncodingKind() == FieldType.KEYED) {
                writer.writeKeyed(EncodingType.DEFAULT, entry.getFieldType());
            } else if (entry.getEncodingKind() == FieldType.ESCAPED) {
                writer.writeEscaped(EncodingType.DEFAULT, entry.getFieldType());
            } else {
                writer.writeValue(entry);
            }
        }
    }

    @Override
    public boolean hasNext() {
        while (pending.isEmpty() && index < content.size()) {
            int end = index;
            while (end < content.size() && inRun(content.get(end))) {
                end++;
            }
            if (end > index) {
                EncodingWriter writer = new EncodingWriter(textWriter, escape);
                encodeRange(writer, index, end - index);
                pending.addAll(writer.pieces);
                index = end;
            } else {
                pending.add(content.get(index++));
            }
            if (!pending.isEmpty()) {
                if (started && padding != null) {
                    pending.addFirst(new TextNode(padding));
                }
                started = true;
            }
        }
        return !pending.isEmpty();
    }

    @Override
    public ContentNode next() {
        hasNext();
        Object piece = pending.remove();
        if (piece instanceof ContentEntry) {
            return ((ContentEntry) piece).node;
        }
        if (piece instanceof TextNode) {
            TextNode chunk = (TextNode) piece;
            cdata = chunk.getKind() == Kind.CDATA;
            StringBuilder joined = new StringBuilder(chunk.getText());
            while (!cdata && pending.peek() instanceof TextNode && ((TextNode) pending.peek()).getKind() == Kind.Text) {
                joined.append(((TextNode) pending.remove()).getText());
            }
            text = joined.toString();
            return null;
        }
        return (ContentNode) piece;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean isCDATA() {
        return cdata;
    }

    @Override
    public boolean isAllText() {
        return allText;
    }

    @Override
    public Entry nextItem() {
        return (Entry) next();
    }

    @Override
    public String textValue() {
        return getText();
    }

    @Override
    public boolean isCData() {
        return isCDATA();
    }

    @Override
    public boolean isLeading() {
        return isAllText();
    }

    private static boolean inRun(Object item) {
        Kind kind = ((ContentNode) item).getKind();
        return kind == Kind.Text || kind == Kind.CDATA || kind == Kind.EntityRef;
    }

    private static class ContentEntry implements FieldEntry {
        final Node node;

        ContentEntry(Node node) {
            this.node = node;
        }

        @Override
        public String getFieldType() {
            return node.getTagName();
        }

        @Override
        public FieldType getEncodingKind() {
            return node.getKind() == Kind.Text ? FieldType.KEYED
                    : node.getKind() == Kind.CDATA ? FieldType.ESCAPED : FieldType.VALUE;
        }
    }

    private static final class TextEntry extends ContentEntry implements PackedEntry {
        TextEntry(Node node) {
            super(node);
        }
    }
}
