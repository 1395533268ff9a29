package com.wf.message;

import org.w3c.dom.Document;

/**
 * Source of DOM documents: empty, or carrying a doctype.
 */
public interface DomDocumentSource {

    Document createDocument(Payload doctype) throws DocumentException;

    Document createEmptyDocument() throws DocumentException;
}
