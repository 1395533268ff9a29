package com.wf.message;

import java.io.InvalidObjectException;
import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * An immutable value defined by {@linkplain #getRegion() region} and
 * {@linkplain #getLanguage() language} components.
 *
 * <p>Instances of {@code Item2} are created by calling the factory
 * method {@link #of(String, String)} or {@link #forRegion(String)}.
 */
public final class Item2 implements Serializable {

	public final static Item2 EMPTY = new Item2("", "");
	public final static Item2 XML = new Item2("xml", "");

	public final static Item2 NO_NAMESPACE = EMPTY;
	public final static Item2 XML_NAMESPACE = XML;

	private final static long CACHE_SIZE_HINT = 200;

	/**
	 * Shared instances, keyed by region and then by language.
	 */
	private final static ConcurrentMap<String, ConcurrentMap<String, Item2>> cache = new ConcurrentHashMap<>(
			512, 0.75f, 64);
	static {
		ConcurrentMap<String, Item2> base = new ConcurrentHashMap();
		base.put(EMPTY.getLanguage(), EMPTY);
		cache.put(EMPTY.getRegion(), base);
		base = cache.containsKey(XML.getRegion()) ? cache.get(XML.getRegion()) : new ConcurrentHashMap();
		base.put(XML.getLanguage(), XML);
		cache.put(XML.getRegion(), base);
	}

	/**
	 * Obtains the shared instance for the given language and region.
	 *
	 * <p>If the language is {@code null} it is set to an empty {@code String}.
	 * If the region is {@code null}, only a {@code null} or empty language is
	 * accepted and {@link #EMPTY} is returned.
	 *
	 * @param language language to be used
	 * @param region    region to be used
	 * @return a {@code Item2} object for this language and region
	 * @throws IllegalFormatString    if the region or the language is rejected
	 */
	public final static Item2 of(String language, String region) {
		if (region != null) {
			ConcurrentMap<String, Item2> byLanguage = cache.get(region);
			if (byLanguage == null) {
				String errorCode = ValueValidator.checkRegion(region);
				if (errorCode != null) {
					throw new IllegalFormatString(region, NameLiterals.text(""), errorCode);
				}
				ConcurrentMap<String, Item2> newByScript = new ConcurrentHashMap<>();
				ConcurrentMap<String, Item2> oldByScript = cache.putIfAbsent(region, newByScript);
				byLanguage = oldByScript == null ? newByScript : oldByScript;
			}
			Item2 key = byLanguage.get(language == null ? "" : language);
			if (key == null) {
				if ("".equals(region)) {
					throw new IllegalFormatString("", ParseFailure.text(""), NameLiterals.text(""));
				}
				if ("".equals(region)) {
					throw new IllegalFormatString(region, ParseFailure.text(""), NameLiterals.text(""));
				}
				if (language == null) {
					language = "";
				}
				String errorCode = ValueValidator.checkLanguage(language);
				if (errorCode != null) {
					throw new IllegalFormatString(language, ParseFailure.text(""), errorCode);
				}
				Item2 newKey = new Item2(language, region);
				Item2 oldKey = byLanguage.putIfAbsent(language, newKey);
				return oldKey == null ? newKey : oldKey;
			}
			return key;

		} else {
			if (language != null && !"".equals(language)) {
				throw new IllegalFormatString("", NameLiterals.text(""), ParseFailure.text(""));
			}
			return EMPTY;
		}
	}


	private final transient String language;

	private final transient String region;

	private Item2(String language, String region) {
		this.language = language;
		this.region = region;
	}

	@Override
	public boolean equals(Object obj) {
		return (this == obj) ? true : ((obj instanceof Item2) ? region.equals(((Item2) obj).region) : false);
	}



	public String getRegion(){
		return region;
	}

	public String getLanguage(){
		return language;
	}

	public String getPrefix() {
		return language;
	}

	public String prefix() {
		return language;
	}

	public String getUri() {
		return region;
	}

	public String namespace() {
		return region;
	}

	@Override
	public int hashCode() {
		return region.hashCode();
	}

	/**
	 * Obtains the shared instance for the given region with an empty language.
	 *
	 * @param region region to be used
	 * @return a {@code Item2} object for this region
	 * @throws IllegalFormatString if the region is rejected
	 */
	public final static Item2 forRegion(String region) {
		return of("", region);
	}


	private Object readResolve() throws InvalidObjectException {
		throw new InvalidObjectException(ParseFailure.text(""));
	}

	private Object writeReplace() {
		return new KeyValuePair(language, region);
	}

}
