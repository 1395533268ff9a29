package com.wf.message;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the text of a DOCTYPE declaration into a doctype node.
 */
public final class DocType {
    private static final Pattern DECLARATION = Pattern.compile(
            "<!DOCTYPE\\s+([^\\s\\[>]+)"
            + "(?:\\s+(?:SYSTEM\\s+(\"[^\"]*\"|'[^']*')|PUBLIC\\s+(\"[^\"]*\"|'[^']*')\\s+(\"[^\"]*\"|'[^']*')))?"
            + "\\s*(?:\\[(.*)\\])?\\s*>",
            Pattern.DOTALL);

    private DocType() {
    }

    /**
     * Makes the doctype through the factory: root element name, public and system ids, and the
     * internal subset as the base URI.
     *
     * @param declaration the declaration, from {@code <!DOCTYPE} to its closing {@code >}
     * @return the doctype, or null when the text is not a DOCTYPE declaration
     */
    public static Payload fromDtd(String declaration, NodeFactory factory) {
        Matcher parts = DECLARATION.matcher(declaration.trim());
        if (!parts.matches()) {
            return null;
        }
        String name = parts.group(1);
        String systemId = unquote(parts.group(2) != null ? parts.group(2) : parts.group(4));
        Payload doctype;
        if (parts.group(3) != null) {
            doctype = factory.createDocType(name, unquote(parts.group(3)), systemId);
        } else if (systemId != null) {
            doctype = factory.createDocType(name, systemId);
        } else {
            doctype = factory.createDocType(name);
        }
        doctype.setBaseUri(parts.group(5));
        return doctype;
    }

    private static String unquote(String literal) {
        return literal == null ? null : literal.substring(1, literal.length() - 1);
    }
}
