/*
 * Makes an empty, namespace-aware DOM document through a new JAXP builder factory on each call,
 * and reports a configuration failure as a DocumentException.
 */
package com.wf.message;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * A {@link DocumentFactory} that makes its DOM documents through JAXP.
 */
public final class JaxpDocumentFactory extends DocumentFactory {

    @Override
    public Document createEmptyDocument() throws DocumentException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // JAXP factories are not namespace aware by default.
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new DocumentException(e.getMessage(), e);
        }
    }
}
