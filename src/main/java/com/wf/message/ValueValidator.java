package com.wf.message;

/**
 * Checks of XML names, ids and characters. Each check returns null when the value is legal, or
 * else the reason it is not.
 */
public final class ValueValidator {

    private ValueValidator() {
    }

    /**
     * @return null when the value is an XML name (colons allowed), else the reason
     */
    public static String checkName(String name) {
        if (name == null) {
            return "names cannot be null";
        }
        if (name.isEmpty()) {
            return "names cannot be empty";
        }
        if (!isNameStart(name.charAt(0))) {
            return "names cannot begin with '" + name.charAt(0) + "'";
        }
        for (int index = 1; index < name.length(); index++) {
            if (!isNameStart(name.charAt(index)) && !isNameRest(name.charAt(index))) {
                return "names cannot contain '" + name.charAt(index) + "'";
            }
        }
        return null;
    }

    /**
     * @return null when the value is a legal system literal or null, else the reason
     */
    public static String checkSystemId(String systemId) {
        if (systemId == null) {
            return null;
        }
        if (systemId.indexOf('"') >= 0 && systemId.indexOf('\'') >= 0) {
            return "a system id cannot hold both kinds of quote";
        }
        return checkChars(systemId);
    }

    /**
     * @return null when the value is a legal public id literal or null, else the reason
     */
    public static String checkPublicId(String publicId) {
        if (publicId == null) {
            return null;
        }
        for (int index = 0; index < publicId.length(); index++) {
            char c = publicId.charAt(index);
            if (!(c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9'
                    || " \r\n-'()+,./:=?;!*#@$_%".indexOf(c) >= 0)) {
                return "a public id cannot contain '" + c + "'";
            }
        }
        return null;
    }

    /**
     * @return null when the value is a legal namespace URI (empty for no namespace), else the reason
     */
    public static String checkNamespaceUri(String uri) {
        if (uri == null || uri.isEmpty()) {
            return null;
        }
        char first = uri.charAt(0);
        if (first >= '0' && first <= '9' || first == '$' || first == '-' || isWhitespace(first)) {
            return "a namespace URI cannot begin with '" + first + "'";
        }
        return checkChars(uri);
    }

    /**
     * @return null when the value is a legal namespace prefix (empty for none), else the reason
     */
    public static String checkNamespacePrefix(String prefix) {
        if (prefix == null || prefix.isEmpty()) {
            return null;
        }
        if (prefix.indexOf(':') >= 0) {
            return "a prefix cannot contain ':'";
        }
        return checkName(prefix);
    }

    /**
     * @return whether the character may appear in an XML document; surrogates count, as halves of
     *         the characters above U+FFFF
     */
    public static boolean isValidChar(char c) {
        return c == 0x9 || c == 0xA || c == 0xD || c >= 0x20 && c <= 0xFFFD;
    }

    /**
     * @return whether the text holds XML whitespace only (space, tab, line feed, carriage return)
     */
    public static boolean isAllWhitespace(String text) {
        for (int index = 0; index < text.length(); index++) {
            if (!isWhitespace(text.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    private static String checkChars(String text) {
        for (int index = 0; index < text.length(); index++) {
            if (!isValidChar(text.charAt(index))) {
                return "character 0x" + Integer.toHexString(text.charAt(index)) + " is not allowed in XML";
            }
        }
        return null;
    }

    static boolean isWhitespace(char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r';
    }

    private static boolean isNameStart(char c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c == '_' || c == ':'
                || c >= 0xC0 && c <= 0xD6 || c >= 0xD8 && c <= 0xF6 || c >= 0xF8 && c <= 0x2FF
                || c >= 0x370 && c <= 0x37D || c >= 0x37F && c <= 0x1FFF || c == 0x200C || c == 0x200D
                || c >= 0x2070 && c <= 0x218F || c >= 0x2C00 && c <= 0x2FEF || c >= 0x3001 && c <= 0xDFFF
                || c >= 0xF900 && c <= 0xFDCF || c >= 0xFDF0 && c <= 0xFFFD;
    }

    private static boolean isNameRest(char c) {
        return c == '-' || c == '.' || c >= '0' && c <= '9' || c == 0xB7
                || c >= 0x300 && c <= 0x36F || c == 0x203F || c == 0x2040;
    }
}
