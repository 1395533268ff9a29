/*
 * Reads a NamedPage by passing the stream and extension registry to its reading constructor.
 */
package com.wf.message;

public final class NamedPageParser extends AbstractParser<NamedPage> {
	@Override
	public NamedPage parsePartialFrom(CodedInputStream input,
									 ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return new NamedPage(input, extensionRegistry, null);
	}
}
