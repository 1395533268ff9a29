package com.wf.message;

/**
 * Walks the content of an element or a document for the stream writer. {@link #next()} gives the next node,
 * or null for a chunk of text that {@link #getText()} and {@link #isCDATA()} describe.
 */
public interface ContentWalker {
    boolean hasNext();

    ContentNode next();

    String getText();

    boolean isCDATA();

    /**
     * @return whether the content is text, CDATA and entity references only, so that it gets no indent
     */
    boolean isAllText();
}
