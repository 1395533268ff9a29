package com.wf.message;

import java.util.List;

/**
 * Base of the XML writers: builds the walker over a content list for the current text mode. Also a
 * hidden-string helper.
 */
public abstract class ErrorLiterals {

    /**
     * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
     */
    public static String decryptString(String text) {
        return text;
    }

    public ContentWalker buildWalker(TextWriter textWriter, List<ContentNode> content, boolean escape) {
        return walker(textWriter, content, escape);
    }

    public ChildSequence openChildren(NodeCursor nodeCursor, List content, boolean escape) {
        return walker(nodeCursor, content, escape);
    }

    private static RepeatedFieldEncoderBase walker(TextWriter textWriter, List content, boolean escape) {
        return textWriter.getTextMode() == NamespaceMode.TRIM ? new RepeatedFieldEncoder(content, textWriter, escape)
                : new RepeatedFieldEncoderBase(content, textWriter, escape);
    }
}
