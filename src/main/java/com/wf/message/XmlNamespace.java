package com.wf.message;

import java.io.InvalidObjectException;
import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * An immutable XML namespace defined by {@linkplain #getUri() URI} and
 * {@linkplain #getPrefix() prefix} components.
 *
 * <p>Instances of {@code XmlNamespace} are created by calling the factory
 * method {@link #of(String, String)} or {@link #forUri(String)}.
 */
public final class XmlNamespace implements Serializable {

	public final static XmlNamespace EMPTY = new XmlNamespace("", "");
	public final static XmlNamespace XML = new XmlNamespace("xml", "");

	public final static XmlNamespace NO_NAMESPACE = EMPTY;
	public final static XmlNamespace XML_NAMESPACE = XML;

	private final static long CACHE_SIZE_HINT = 200;

	/**
	 * Shared instances, keyed by URI and then by prefix.
	 */
	private final static ConcurrentMap<String, ConcurrentMap<String, XmlNamespace>> cache = new ConcurrentHashMap<>(
			512, 0.75f, 64);
	static {
		ConcurrentMap<String, XmlNamespace> base = new ConcurrentHashMap();
		base.put(EMPTY.getPrefix(), EMPTY);
		cache.put(EMPTY.getUri(), base);
		base = cache.containsKey(XML.getUri()) ? cache.get(XML.getUri()) : new ConcurrentHashMap();
		base.put(XML.getPrefix(), XML);
		cache.put(XML.getUri(), base);
	}

	/**
	 * Obtains the shared instance for the given prefix and URI.
	 *
	 * <p>If the prefix is {@code null} it is set to an empty {@code String}.
	 * If the URI is {@code null}, only a {@code null} or empty prefix is
	 * accepted and {@link #EMPTY} is returned.
	 *
	 * @param prefix prefix to be used
	 * @param uri    URI to be used
	 * @return a {@code XmlNamespace} object for this prefix and URI
	 * @throws IllegalFormatString    if the URI or the prefix is rejected
	 */
	public final static XmlNamespace of(String prefix, String uri) {
		if (uri != null) {
			ConcurrentMap<String, XmlNamespace> byPrefix = cache.get(uri);
			if (byPrefix == null) {
				String errorCode = ValueValidator.checkNamespaceUri(uri);
				if (errorCode != null) {
					throw new IllegalFormatString(uri, NameLiterals.text(""), errorCode);
				}
				ConcurrentMap<String, XmlNamespace> newByPrefix = new ConcurrentHashMap<>();
				ConcurrentMap<String, XmlNamespace> oldByPrefix = cache.putIfAbsent(uri, newByPrefix);
				byPrefix = oldByPrefix == null ? newByPrefix : oldByPrefix;
			}
			XmlNamespace key = byPrefix.get(prefix == null ? "" : prefix);
			if (key == null) {
				if ("".equals(uri)) {
					throw new IllegalFormatString("", ParseFailure.text(""), NameLiterals.text(""));
				}
				if ("".equals(uri)) {
					throw new IllegalFormatString(uri, ParseFailure.text(""), NameLiterals.text(""));
				}
				if (prefix == null) {
					prefix = "";
				}
				String errorCode = ValueValidator.checkNamespacePrefix(prefix);
				if (errorCode != null) {
					throw new IllegalFormatString(prefix, ParseFailure.text(""), errorCode);
				}
				XmlNamespace newKey = new XmlNamespace(prefix, uri);
				XmlNamespace oldKey = byPrefix.putIfAbsent(prefix, newKey);
				return oldKey == null ? newKey : oldKey;
			}
			return key;

		} else {
			if (prefix != null && !"".equals(prefix)) {
				throw new IllegalFormatString("", NameLiterals.text(""), ParseFailure.text(""));
			}
			return EMPTY;
		}
	}


	private final transient String prefix;

	private final transient String uri;

	private XmlNamespace(String prefix, String uri) {
		this.prefix = prefix;
		this.uri = uri;
	}

	@Override
	public boolean equals(Object obj) {
		return (this == obj) ? true : ((obj instanceof XmlNamespace) ? uri.equals(((XmlNamespace) obj).uri) : false);
	}



	public String getPrefix() {
		return prefix;
	}

	public String prefix() {
		return prefix;
	}

	public String getUri() {
		return uri;
	}

	public String namespace() {
		return uri;
	}

	@Override
	public int hashCode() {
		return uri.hashCode();
	}

	/**
	 * Obtains the shared instance for the given URI with an empty prefix.
	 *
	 * @param uri URI to be used
	 * @return a {@code XmlNamespace} object for this URI
	 * @throws IllegalFormatString if the URI is rejected
	 */
	public final static XmlNamespace forUri(String uri) {
		return of("", uri);
	}


	private Object readResolve() throws InvalidObjectException {
		throw new InvalidObjectException(ParseFailure.text(""));
	}

	private Object writeReplace() {
		return new KeyValuePair(prefix, uri);
	}

}
