package com.wf.message;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * How the XML writers write a tree: encoding, line separator, indent, text mode, and the declaration and
 * attribute options. The defaults write UTF-8, "\r\n" as the line separator, no indent, text kept.
 */
public class FormatSpec {
    String encoding = "UTF-8";
    String lineSeparator = "\r\n";
    String indent;
    NamespaceMode textMode = NamespaceMode.DEFAULT;
    boolean omitDeclaration;
    boolean omitEncoding;
    boolean expandEmptyElements;
    boolean specifiedAttributesOnly;

    public FormatSpec setEncoding(String encoding) {
        this.encoding = encoding;
        return this;
    }

    /**
     * @param lineSeparator written after the declaration, at the end of a document and before each indent
     */
    public FormatSpec setLineSeparator(String lineSeparator) {
        this.lineSeparator = lineSeparator;
        return this;
    }

    /**
     * @param indent written once per nesting level before the items of an element; used in the TRIM text mode
     */
    public FormatSpec setIndent(String indent) {
        this.indent = indent;
        return this;
    }

    public FormatSpec setTextMode(NamespaceMode textMode) {
        this.textMode = textMode;
        return this;
    }

    public FormatSpec setOmitDeclaration(boolean omitDeclaration) {
        this.omitDeclaration = omitDeclaration;
        return this;
    }

    public FormatSpec setOmitEncoding(boolean omitEncoding) {
        this.omitEncoding = omitEncoding;
        return this;
    }

    /**
     * @param expandEmptyElements write an element without content as a start and an end tag
     */
    public FormatSpec setExpandEmptyElements(boolean expandEmptyElements) {
        this.expandEmptyElements = expandEmptyElements;
        return this;
    }

    /**
     * @param specifiedAttributesOnly leave out the attributes that the document did not write
     */
    public FormatSpec setSpecifiedAttributesOnly(boolean specifiedAttributesOnly) {
        this.specifiedAttributesOnly = specifiedAttributesOnly;
        return this;
    }

    /**
     * @return the encoding, which decides the characters that escaping writes as character references
     */
    public String getPattern() {
        return encoding;
    }

    /**
     * @return the line separator that text escaping writes for a line feed, or null to keep the line feed
     */
    public String getArgs() {
        return lineSeparator;
    }

    /**
     * Escapes element text: {@code & < >} and a carriage return as references, a line feed as the line
     * separator when one is given, and each character that the encoding cannot hold as a character reference.
     */
    public static String formatWith(String encoding, String lineSeparator, String text) {
        return escape(text, encoding, false, lineSeparator);
    }

    /**
     * Escapes text, or with attribute an attribute value, where quotes, tabs and line feeds are references too.
     */
    static String escape(String text, String encoding, boolean attribute, String lineSeparator) {
        CharsetEncoder encoder = Charset.forName(encoding).newEncoder();
        StringBuilder out = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char c = text.charAt(index);
            if (c == '&') {
                out.append("&amp;");
            } else if (c == '<') {
                out.append("&lt;");
            } else if (c == '>') {
                out.append("&gt;");
            } else if (c == '\r') {
                out.append("&#xD;");
            } else if (attribute && (c == '"' || c == '\t' || c == '\n')) {
                out.append(c == '"' ? "&quot;" : c == '\t' ? "&#x9;" : "&#xA;");
            } else if (c == '\n' && lineSeparator != null) {
                out.append(lineSeparator);
            } else {
                int codePoint = text.codePointAt(index);
                String character = new String(Character.toChars(codePoint));
                index += character.length() - 1;
                if (encoder.canEncode(character)) {
                    out.append(character);
                } else {
                    out.append("&#x").append(Integer.toHexString(codePoint).toUpperCase()).append(';');
                }
            }
        }
        return out.toString();
    }
}
