package com.wf.message;

/**
 * The sides of a text that lose their whitespace: none, the start (the first item of a run), the end (the
 * last) or both (the only one).
 */
public enum EncodingType {
    DEFAULT,
    FIRST,
    LAST,
    SINGLE;

    String trim(String text) {
        int start = 0;
        int end = text.length();
        if (this == FIRST || this == SINGLE) {
            while (start < end && ValueValidator.isWhitespace(text.charAt(start))) {
                start++;
            }
        }
        if (this == LAST || this == SINGLE) {
            while (end > start && ValueValidator.isWhitespace(text.charAt(end - 1))) {
                end--;
            }
        }
        return text.substring(start, end);
    }
}
