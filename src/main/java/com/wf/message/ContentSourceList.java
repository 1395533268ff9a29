package com.wf.message;

import java.util.Collections;
import java.util.List;

import org.xml.sax.InputSource;

/**
 * The input of a {@link DocumentSource}: a document, or a list of content nodes.
 */
public final class ContentSourceList extends InputSource {
    private final Object source;

    public ContentSourceList(List sources) {
        source = sources;
    }

    public ContentSourceList(DocumentNode document) {
        source = document;
    }

    /**
     * @return the list, or the document in a list of one
     */
    public List getSources() {
        return source instanceof DocumentNode ? Collections.singletonList(source) : (List) source;
    }

    /**
     * @return the document or the list
     */
    public Object getSingleSource() {
        return source;
    }
}
