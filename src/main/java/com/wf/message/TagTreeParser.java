package com.wf.message;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads markup into a tag tree for {@link RenderContext#encodeText}: tags with their attributes, text and
 * attribute values with their character references decoded, comments, CDATA sections and the doctype.
 * A plain stand-in for a full HTML parser: it knows no HTML rules, so a tag that is not closed ends with the
 * tag that holds it, an end tag without a start tag is dropped, and processing instructions are left out.
 * Also a hidden-string helper of {@link RenderContext}.
 */
public final class TagTreeParser {
    private static final Pattern START_TAG = Pattern.compile(
            "<([^\\s/>]+)((?:\\s+[^\\s=/>]+(?:\\s*=\\s*(?:\"[^\"]*\"|'[^']*'|[^\\s>]+))?)*)\\s*(/?)>");
    private static final Pattern ATTRIBUTE = Pattern.compile(
            "([^\\s=/>]+)(?:\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+)))?");
    private static final Pattern REFERENCE = Pattern.compile("&(#[xX][0-9a-fA-F]+|#[0-9]+|amp|lt|gt|quot|apos);");

    /**
     * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
     */
    public static String decodeText(String text) {
        return text;
    }

    /**
     * @return a {@link HeadlessNode} that holds the top-level nodes, with the doctype as its filter
     */
    public PathNode parse(String content) {
        PathNode document = new HeadlessNode(new PathNode(null));
        PathNode current = document;
        int position = 0;
        int text = 0;
        while (text < content.length()) {
            int start = content.indexOf('<', position);
            if (start < 0) {
                start = content.length();
            }
            Matcher tag = START_TAG.matcher(content).region(start, content.length());
            if (start < content.length() && !content.startsWith("<!", start) && !content.startsWith("<?", start)
                    && !content.startsWith("</", start) && !tag.lookingAt()) {
                position = start + 1;
                continue;
            }
            if (start > text) {
                current.appendChild(new TextContent(decode(content.substring(text, start))));
            }
            if (start == content.length()) {
                break;
            }
            if (content.startsWith("<!--", start)) {
                int end = endOf(content, "-->", start + 4);
                current.appendChild(new CommentContent(content.substring(start + 4, end)));
                position = end + 3;
            } else if (content.startsWith("<![CDATA[", start)) {
                int end = endOf(content, "]]>", start + 9);
                current.appendChild(new CdataText(content.substring(start + 9, end)));
                position = end + 3;
            } else if (content.startsWith("<!", start) || content.startsWith("<?", start)) {
                int end = endOf(content, ">", start);
                if (content.charAt(start + 1) == '!' && document.getFilter() == null) {
                    document.setFilter(new OutputFilter(content.substring(start, Math.min(end + 1, content.length()))));
                }
                position = end + 1;
            } else if (content.startsWith("</", start)) {
                int end = endOf(content, ">", start);
                String name = content.substring(start + 2, Math.min(end, content.length())).trim();
                for (PathNode open = current; open != document; open = open.getParent()) {
                    if (open.getName().equalsIgnoreCase(name)) {
                        current = open.getParent();
                        break;
                    }
                }
                position = end + 1;
            } else {
                PathNode child = new PathNode(tag.group(1));
                Matcher attribute = ATTRIBUTE.matcher(tag.group(2));
                while (attribute.find()) {
                    String value = attribute.group(2) != null ? attribute.group(2)
                            : attribute.group(3) != null ? attribute.group(3) : attribute.group(4);
                    child.applyPair(attribute.group(1), value == null ? "" : decode(value));
                }
                current.appendChild(child);
                if (tag.group(3).isEmpty()) {
                    current = child;
                }
                position = tag.end();
            }
            text = position;
        }
        return document;
    }

    private static int endOf(String content, String marker, int from) {
        int end = content.indexOf(marker, from);
        return end < 0 ? content.length() : end;
    }

    private static String decode(String text) {
        Matcher reference = REFERENCE.matcher(text);
        StringBuffer decoded = new StringBuffer();
        while (reference.find()) {
            String name = reference.group(1);
            String character = name.equals("amp") ? "&" : name.equals("lt") ? "<" : name.equals("gt") ? ">"
                    : name.equals("quot") ? "\"" : name.equals("apos") ? "'"
                    : new String(Character.toChars(name.charAt(1) == 'x' || name.charAt(1) == 'X'
                            ? Integer.parseInt(name.substring(2), 16) : Integer.parseInt(name.substring(1))));
            reference.appendReplacement(decoded, Matcher.quoteReplacement(character));
        }
        reference.appendTail(decoded);
        return decoded.toString();
    }
}
