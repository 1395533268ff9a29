/*
 * Builds DOM documents that carry only a document type. A null payload yields the plain empty
 * document. Otherwise the payload's name and identifiers form a DocumentType, its internal subset
 * is taken from the payload's base URI, and the root element the DOM creates is removed.
 */
package com.wf.message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;

public abstract class DocumentFactory implements DomDocumentSource {

	@Override
	public Document createDocument(Payload payload) throws DocumentException {

		Document document;

		if (payload == null) {
			document = this.createEmptyDocument();
		} else {
			// A throwaway empty document supplies the DOMImplementation used for both the type and
			// the new document.
			DOMImplementation implementation = this.createEmptyDocument().getImplementation();

			DocumentType type = implementation.createDocumentType(payload.getName(), payload.getPublicId(), payload.getSystemId());

			setInternalSubset(type, payload.getBaseUri());

			document = implementation.createDocument(DocumentException.decode(""), payload.getName(), type);

			Element element = document.getDocumentElement();

			if (element != null) {
				document.removeChild(element);
			}
		}

		return document;
	}

	public void setInternalSubset(DocumentType documentType, String subset) {

		// With a null type or subset nothing is set. Any reflection failure is swallowed, which
		// leaves the type without a subset.
		if (documentType != null && subset != null) {
			try {
				// set reflectively, since the DocumentType implementation may not offer it
				Method method = documentType.getClass().getMethod(StringTable4.decode(""), String.class);
				method.invoke(documentType, subset);
			} catch (InvocationTargetException | IllegalAccessException | SecurityException | NoSuchMethodException e) {
			}
		}
	}
}
