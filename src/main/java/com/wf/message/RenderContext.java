/*
 * Renders a PathNode tree as text and leaves the body output to subclasses through writeBody. The
 * public write and serialize overloads supply any omitted defaults, namely the configured encoding
 * and a false showSource flag, and all end in writeDocument. File and stream targets pass through
 * writeToStreamEncoded, which wraps the bytes in an OutputStreamWriter. String targets pass
 * through serializeToString with a StringWriter. config must be set before any of them runs,
 * because writeDocument and the default-encoding overloads read it.
 */
package com.wf.message;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Base class for rendering documents and document fragments.
 */
public abstract class RenderContext {
    /**
     * Public and mutable, so a change affects later calls, including the encoding picked by
     * overloads that take none.
     */
    public RenderOptions config;

    /**
     * contentType is used only in the header line written for non-HTML output, and the
     * encoding-based overloads pass their encoding name here, so that name appears in the header.
     * The order is header, then the root's filter, then the body.
     */
    public void writeDocument(PathNode root, Writer writer, String contentType, boolean showSource) throws IOException {
        if (showSource) {
            // The wrapper replaces root for the rest of this call, so the filter and the body both
            // see the wrapped node.
            root = new HeadlessNode(root);
        }

        // Make sure output is buffered.
        writer = new BufferedWriter(writer);

        if (!config.isHtmlOutput()) {
            if (contentType != null) {
                writer.write(TextToken.decodeText("").toString() + TagTreeParser.decodeText("")
                        + contentType + TextToken.decodeText("")
                        + TagTreeParser.decodeText("") + "\n");
            } else {
                writer.write(TextToken.decodeText("")
                        + TagTreeParser.decodeText("") + "\n");
            }
        }

        // Fragments skip the filter entirely; otherwise a root without a filter writes nothing
        // here.
        if (!config.isFragment()) {
            OutputFilter filter = root.getFilter();
            if (filter != null) {
                filter.writeTo(this, writer);
            }
        }

        this.writeBody(root, writer);

        // Don't leave the underlying writer dangling.
        writer.flush();
        // Closing the buffered wrapper also closes the writer passed in, so callers cannot write
        // to it after this returns.
        writer.close();
    }

    /**
     * The encoding only feeds the header text, since a StringWriter holds chars and encodes no
     * bytes.
     */
    public String serializeToString(PathNode root, String encoding, boolean showSource) {
        StringWriter writer = new StringWriter();
        try {
            this.writeDocument(root, writer, encoding, showSource);
        } catch (IOException e) {
            // StringWriters can't throw!
            throw new SerializationException(e);
        }

        return writer.getBuffer().toString();
    }

    public RenderContext(RenderOptions config) {

        this.config = config;
    }

    public String serialize(PathNode root) {
        return this.serializeWithFlag(root, false);
    }

    public void writeToFile(PathNode root, String file, boolean showSource) throws IOException {
        this.writeToFileWithEncoding(root, file, config.getEncoding(), showSource);
    }

    /**
     * Parses content with a fresh TagTreeParser and serializes the resulting tree in the
     * configured encoding, without the showSource wrapper.
     */
    public String encodeText(String content) {
        return this.serializeWithEncoding(new TagTreeParser().parse(content), config.getEncoding());
    }

    public void writeToFileWithEncoding(PathNode root, String file, String encoding, boolean showSource) throws IOException {
        // try-with-resources closes the file even when rendering throws; on success writeDocument
        // has already closed it through the writer chain.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            this.writeToStreamEncoded(root, stream, encoding, showSource);
        }
    }

    public void writeToStream(PathNode root, OutputStream stream, boolean showSource) throws IOException {
        this.writeToStreamEncoded(root, stream, config.getEncoding(), showSource);
    }

    public void writeToFileName(PathNode root, String file) throws IOException {
        this.writeToFile(root, file, false);
    }

    public void writeToStreamWithEncoding(PathNode root, OutputStream stream, String encoding) throws IOException {
        this.writeToStreamEncoded(root, stream, encoding, false);
    }

    abstract public void writeBody(PathNode root, Writer writer) throws IOException;

    public void writeToStreamEncoded(PathNode root, OutputStream stream, String encoding, boolean showSource) throws IOException {
        // OutputStreamWriter rejects an unknown encoding name with UnsupportedEncodingException,
        // an IOException, before anything is written.
        this.writeDocument(root, new OutputStreamWriter(stream, encoding), encoding, showSource);
    }

    public String serializeWithFlag(PathNode root, boolean showSource) {
        return this.serializeToString(root, config.getEncoding(), showSource);
    }

    public void writeToStreamDefault(PathNode root, OutputStream stream) throws IOException {
        this.writeToStream(root, stream, false);
    }

    public void writeToWriter(PathNode root, Writer writer, String contentType) throws IOException {
        this.writeDocument(root, writer, contentType, false);
    }

    public void writeToFileDefault(PathNode root, String file, String encoding) throws IOException {
        this.writeToFileWithEncoding(root, file, encoding, false);
    }

    public String serializeWithEncoding(PathNode root, String encoding) {
        return this.serializeToString(root, encoding, false);
    }

    /**
     * Compares the root's name, ignoring case, with two decoded constants; unlike
     * config.isHtmlOutput() in writeDocument, this looks at the tree itself.
     */
    public boolean isHtmlOutput(PathNode root) {
        String name = root.getName();
        return TextToken.decodeText("").equalsIgnoreCase(name)
                || TagTreeParser.decodeText("").equalsIgnoreCase(name);
    }

    /**
     * XORs each character with one of two fixed keys, alternating by distance from the end so the
     * last character takes the first key; the output has the same length, and applying it twice
     * returns the input.
     */
    public static String decodeText(String encStr) {
        char[] decStr = new char[encStr.length()];

        // Keys alternate from the last character backwards.
        for (int n = encStr.length()-1; n >=0; n--) {
            decStr[n] = (char)(encStr.charAt(n) ^ ((encStr.length() - 1 - n) % 2 == 0 ? 0x5A : 0x64));
        }
        return new String(decStr);
    }


}
