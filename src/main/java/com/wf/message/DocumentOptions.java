package com.wf.message;

public class DocumentOptions extends Node {
	private static final long DEFAULT_SIZE = 200L;
	public String name;
	public String baseUri;
	public String systemId;
	// The document's public ID
	public String namespace;

	/**
	 * Creates an empty <code>DocumentOptions</code>.
	 */
	public DocumentOptions() {
		super(Kind.DocType);
	}

	/**
	 * This will create a new <code>DocumentOptions</code> using the supplied 
	 * name and systemId, with no publicId.
	 * @param name The name of the document
	 * @param systemId The systemId of the document
	 */
	public DocumentOptions(String name, String systemId) {
		this(name, null, systemId);
	}

	/**
	 * This will create a new <code>DocumentOptions</code> using the supplied 
	 * name, with no publicId and no systemId.
	 * @param name The name of the document
	 */
	public DocumentOptions(String name) {
		this(name, null, null);
	}

	/**
	 * This will create a new <code>DocumentOptions</code> using the supplied
	 * name, publicId, and systemId.
	 * @param name The name of the document
	 * @param publicId The publicId of the document
	 * @param systemId The systemId of the document
	 */
	public DocumentOptions(String name, String publicId, String systemId) {
		super(Kind.DocType);
		setName(name);
		setPublicId(publicId);
		setSystemId(systemId);
	}

	/**
	 * This returns the name of the document.
	 *
	 * @return <code>String</code> - document name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * This sets the document name, and returns the document options
	 *
	 * @param name <code>String</code> - the document name
	 * @return <code>DocumentOptions</code> - the document options
	 */
	public DocumentOptions setName(String name) {
		// verify that it is a legal name...
		String reason = ValueValidator.checkName(name);
		if (reason != null) {
			throw new IllegalNameException(name, TextUtil.xorDecode(""), reason);
		}
		this.name = name;
		return this;
	}

	/**
	 * This returns the baseUri of the document, or null if not available.
	 *
	 * @return <code>String</code> - baseUri.
	 */
	public String getBaseUri() {
		return baseUri;
	}

	/**
	 * This sets the baseUri of the document.
	 *
	 * @param value <code>String</code> - baseUri.
	 */
	public void setBaseUri(String value) {
		baseUri = value;
	}

	/**
	 * Returns a clone of this <code>DocumentOptions</code>.
	 *
	 * @return <code>DocumentOptions</code> - the clone
	 */
	@Override
	public DocumentOptions clone() {
		return (DocumentOptions) super.clone();
	}

	/**
	 * This sets the document systemId, and returns the document options
	 *
	 * @param systemId <code>String</code> - the document systemId
	 * @return <code>DocumentOptions</code> - the document options
	 */
	public DocumentOptions setSystemId(String systemId) {
		// verify that it is a legal systemId...
		String reason = ValueValidator.checkSystemId(systemId);
		if (reason != null) {
			throw new TrackingArgumentException(systemId, TextUtil.xorDecode(""), reason);
		}
		this.systemId = systemId;
		return this;
	}

	/**
	 * This returns the systemId of the document, or null if not available.
	 *
	 * @return <code>String</code> - document systemId.
	 */
	public String getSystemId() {
		return systemId;
	}

	/**
	 * This sets the document publicId, and returns the document options
	 *
	 * @param publicId <code>String</code> - the document publicId
	 * @return <code>DocumentOptions</code> - the document options
	 */
	public DocumentOptions setPublicId(String publicId) {
		// verify that it is a legal publicId...
		String reason = ValueValidator.checkPublicId(publicId);
		if (reason != null) {
			throw new TrackingArgumentException(publicId, TextHelper.xorDecode(""), reason);
		}
		this.namespace = publicId;
		return this;
	}

	/**
	 * This returns the publicId of the document, or null if not available.
	 *
	 * @return <code>String</code> - document publicId.
	 */
	public String getPublicId() {
		return namespace;
	}

	/**
	 * Returns the tag name, which is always empty.
	 *
	 * @return <code>String</code> - an empty string.
	 */
	@Override
	public String getTagName() {
		return "";
	}

	/**
	 * Creates a copy of this <code>DocumentOptions</code>.
	 *
	 * @return <code>DocumentOptions</code> - a copy
	 */
	@Override
	public DocumentOptions copy() {
		return (DocumentOptions) super.copy();
	}

	/**
	 * Returns the document that holds this node.
	 *
	 * @return <code>DocumentNode</code> - the holder, or null
	 */
	@Override
	public DocumentNode getChildNode() {
		return (DocumentNode) super.getChildNode();
	}

	/**
	 * Sets the document that holds this node.
	 * 
	 * @param visitor <code>ParentNode</code> the holder
	 * @return <code>DocumentOptions</code> returns self for call chaining
	 */
	@Override
	public DocumentOptions accept(ParentNode visitor) {
		return (DocumentOptions) super.accept(visitor);
	}

}
