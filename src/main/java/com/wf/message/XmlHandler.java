/*
 * Turns an XML rule file into FilterRule objects stored under their labels in a map supplied by
 * the caller. parse runs a SAX parser with this handler. startElement opens a rule and builds it
 * from its attributes, characters passes the text of child elements to the matching setter, and
 * endElement files the finished rule. The open rule, the current child element name and the text
 * buffer are all instance state, so one instance handles one parse at a time.
 */
package com.wf.message;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class XmlHandler extends DefaultHandler {

	public final StreamFactory factory;

	/**
	 * The rule being built. It is null outside a rule element, which makes characters ignore any
	 * text there.
	 */
	private FilterRule current = null;
	/**
	 * Name of the open child element, which characters uses to pick a setter. It is reset to null
	 * when that element ends.
	 */
	private String currentElement = null;
	/**
	 * The caller's own map, filled in place. A later rule with the same label replaces the earlier
	 * one.
	 */
	private Map results;
	/**
	 * Collects text since the last element start, because SAX may deliver one element's text over
	 * several characters calls.
	 */
	private final StringBuilder buffer = new StringBuilder();

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {

		if (this.current != null) {

			// The whole buffer, not just this chunk, is trimmed and passed on, so each call sets
			// the field again with the text so far and the last call leaves the complete text. For
			// example, chunks "ab" and "c " set "ab" and then "abc".
			String text = this.buffer.append(ch, start, length).toString().trim();
			// The branches compare currentElement with each known child name in turn. Text under
			// any other name reaches no setter.
			if (StringTable.decode("").equals(this.currentElement)) {
				this.current.setPattern(text);

				if (StreamFactory.isVerbose(this.factory)) {
					System.out.println(StringTable.decode("") + text + StringTable.decode(""));
				}
			} else if (StringTable.decode("").equals(this.currentElement)) {
				this.current.setValue(text);

				if (StreamFactory.isVerbose(this.factory)) {
					System.out.println(StringTable.decode("") + text + StringTable.decode(""));
				}
			} else if (StringTable.decode("").equals(this.currentElement)) {
				this.current.setName(text);

				if (StreamFactory.isVerbose(this.factory)) {
					System.out.println(StringTable.decode("") + text + StringTable.decode(""));
				}
			} else if (StringTable.decode("").equals(this.currentElement)) {
				this.current.setDescription(text);

				if (StreamFactory.isVerbose(this.factory)) {
					System.out.println(StringTable.decode("") + text + StringTable.decode(""));
				}
			} else if (StringTable.decode("").equals(this.currentElement)) {
				this.current.setMessage(text);

				if (StreamFactory.isVerbose(this.factory)) {
					System.out.println(StringTable.decode("") + text + StringTable.decode(""));
				}
			} else if (StringTable.decode("").equals(this.currentElement)) {
				this.current.setGroup(text);

				if (StreamFactory.isVerbose(this.factory)) {
					System.out.println(StringTable.decode("") + text + StringTable.decode(""));
				}
			} else if (StringTable.decode("").equals(this.currentElement)) {
				this.current.setScope(text);

				if (StreamFactory.isVerbose(this.factory)) {
					System.out.println(StringTable.decode("") + text + StringTable.decode(""));
				}
			} else if (StringTable.decode("").equals(this.currentElement)) {
				this.current.setComment(text);

				if (StreamFactory.isVerbose(this.factory)) {
					System.out.println(StringTable.decode("") + text + StringTable.decode(""));
				}
			}
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Cleared at every element start, so text from one element never prefixes the next.
		this.buffer.setLength(0);

		if (StringTable.decode("").equals(qName)) {

			String label = attributes.getValue(StringTable.decode(""));

			String type = attributes.getValue(StringTable.decode(""));
			String matchType = attributes.getValue(StringTable.decode(""));
			String inJar = attributes.getValue(StringTable.decode(""));
			String excContent = attributes.getValue(StringTable.decode(""));
			String inverse = attributes.getValue(StringTable.decode(""));

			RuleType ruleType = RuleType.fromName(type);
			MatchMode matchMode = MatchMode.fromName(matchType);

			// Each flag is false whenever its attribute is absent.
			boolean isInJar = inJar != null && "".equals(inJar);
			boolean isExcContent = excContent != null && "".equals(excContent);
			boolean isInverse = inverse != null && "".equals(inverse);

			// Every rule built here gets the same kind and the shared defaults. Only the
			// attribute-derived values differ.
			FilterKind kind = FilterKind.filter;
			FilterDefaults defaults = FilterDefaults.defaults;

			this.current = new FilterRule(label, ruleType, matchMode, isInJar, isExcContent, isInverse, kind, defaults);

			if (StreamFactory.isVerbose(this.factory)) {
				// The label goes through Matcher.quoteReplacement so that a dollar sign or
				// backslash in it is not read as a group reference. A missing label prints as null
				// via String.valueOf.
				System.out.println(StringTable.decode("").replaceAll(StringTable.decode(""), Matcher.quoteReplacement(String.valueOf(label)))
						.replaceAll(StringTable.decode(""), RuleType.class.getCanonicalName() + StringTable.decode("") + ruleType.name())
						.replaceAll(StringTable.decode(""), MatchMode.class.getCanonicalName() + StringTable.decode("") + matchMode.name())
						.replaceAll(StringTable.decode(""), Boolean.toString(inJar != null && "".equals(inJar)))
						.replaceAll(StringTable.decode(""), Boolean.toString(excContent != null && "".equals(excContent)))
						.replaceAll(StringTable.decode(""), Boolean.toString(inverse != null && "".equals(inverse))));
			}

		} else if (!StringTable.decode("").equals(qName)) {
			// Any element that is neither the rule element nor the excluded one becomes the
			// current child element for characters.
			this.currentElement = qName;
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {

		if (StringTable.decode("").equals(qName)) {

			if (this.current != null) {
				// current is cleared afterward, so stray text before the next rule reaches no
				// setter.
				this.results.put(this.current.getLabel(), this.current);

				if (StreamFactory.isVerbose(this.factory)) {
					System.out.println(StringTable.decode("") + this.current.getLabel() + StringTable.decode(""));
				}
			}
			this.current = null;
		} else if (!StringTable.decode("").equals(qName)) {
			// Clearing the child name means text that arrives after the element closes reaches no
			// setter.
			this.currentElement = null;
		}
	}

	public XmlHandler(StreamFactory factory, Map results) {
		super();
		this.factory = factory;
		this.results = results;
	}

	public void parse(InputSource is) throws ParserConfigurationException, SAXException, IOException {

		// Each call gets a new parser from the shared StreamFactory.parserFactory, and this
		// handler receives all of its callbacks.
		SAXParser parser = StreamFactory.parserFactory.newSAXParser();
		parser.parse(is, this);
	}
}
