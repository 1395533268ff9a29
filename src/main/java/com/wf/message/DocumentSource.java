package com.wf.message;

import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.sax.SAXSource;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLFilter;
import org.xml.sax.XMLReader;

/**
 * Implementation of a SAXSource whose input is a list of content objects
 * or a single document.
 */
public final class DocumentSource extends SAXSource {
	private XMLReader reader = null;
	private EntityResolver resolver = null;

	/**
	 * This will create a <code>SAXSource</code> which uses the supplied List
	 * as the input source.
	 * @param list <code>List</code> to act as input
	 */
	public DocumentSource(List list) {
		setSources(list);
	}

	/**
	 * This will create a <code>SAXSource</code> which uses the supplied
	 * <code>{@link Owner}</code> as the input source.
	 *
	 * @param doc <code>Owner</code> to act as input
	 */
	public DocumentSource(Owner doc) {
		List<Owner> sources = new ArrayList<Owner>();
		sources.add(doc);
		setSources(sources);
	}

	/**
	 * This will create a <code>SAXSource</code> which uses the supplied document
	 * as the input source, without an EntityResolver.
	 * @param doc <code>DocumentNode</code> to act as input
	 */
	public DocumentSource(DocumentNode doc) {
		this(doc, null);
	}

	/**
	 * Overridden so that XMLFilters can be assigned to this SAXSource; the
	 * innermost filter gets this source's reader as its parent. Any other
	 * XMLReader is rejected with an exception.
	 */
	@Override
	public void setXMLReader(XMLReader r) throws UnsupportedOperationException {
		if (r instanceof XMLFilter) {
			XMLFilter f = (XMLFilter) r;
			while (f.getParent() instanceof XMLFilter) {
				f = (XMLFilter) f.getParent();
			}
			f.setParent(createReader());
			reader = r;
		}
		else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * This will create a <code>SAXSource</code> which uses the supplied
	 * document as the input source, and sets the EntityResolver to use when
	 * expanding entity references.
	 * @param doc <code>DocumentNode</code> to act as input
	 * @param resolver the EntityResolver to catch entity references
	 */
	public DocumentSource(DocumentNode doc, EntityResolver resolver) {
		setDocument(doc);
		this.resolver = resolver;
		if ((doc != null) && (doc.getSystemId() != null)) {
			super.setSystemId(doc.getSystemId());
		}
	}

	/**
	 * This returns all the objects which act as sources for this object.
	 * @return <code>List</code> containing the input sources
	 */
	public List getSources() {
		return ((ContentSourceList) getInputSource()).getSources();
	}

	/**
	 * This sets the objects to act as input for this <code>DocumentSource</code>.
	 * @param list <code>List</code> objects to be used as XML data input.
	 */
	public void setSources(List list) {
		super.setInputSource(new ContentSourceList(list));
	}

	/**
	 * This returns document that this <code>SAXSource</code> is using as input.  The 
	 * return value may be <i>null</i>.
	 * @return <code>DocumentNode</code> this source uses for input
	 */
	public DocumentNode getDocument() {
		Object o = ((ContentSourceList) getInputSource()).getSingleSource();
		return o instanceof DocumentNode ? (DocumentNode) o : null;
	}

	/**
	 * This sets the document that this <code>SAXSource</code> will use as 
	 * input. This does not set the EntityResolver.
	 * @param doc <code>DocumentNode</code> for this source to use as its input
	 */
	public void setDocument(DocumentNode doc) {
		super.setInputSource(new ContentSourceList(doc));
	}

	/**
	 * Use of this method is invalid for <code>DocumentSource</code>s.
	 * This method will always throw <code>UnsupportedOperationException</code>.
	 */
	@Override
	public void setInputSource(InputSource inputSource) throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Return the XMLReader that will be used to process the inputs, creating
	 * it on first use.
	 * 
	 * @return The XMLReader used for the transformation. Should never be
	 *         <code>null</code>.
	 */
	@Override
	public XMLReader getXMLReader() {
		if (reader == null) {
			reader = createReader();
		}
		return reader;
	}

	private XMLReader createReader() {
		XmlReaderAdapter reader = new XmlReaderAdapter();
		if (resolver != null) {
			reader.useEntityResolver(resolver);
		}
		return reader;
	}

	// Feature URI
	public final static String FEATURE_URI = "http://jdom.org/jdom2/transform/JDOMSource/feature";
}
