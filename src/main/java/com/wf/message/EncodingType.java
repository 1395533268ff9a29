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
            while (start < end && ValueValidator.isAllWhitespace(text.substring(start, start + 1))) {
                start++;
            }
        }
        if (this == LAST || this == SINGLE) {
            while (end > start && ValueValidator.isAllWhitespace(text.substring(end - 1, end))) {
                end--;
            }
        }
        return text.substring(start, end);
    }
}
