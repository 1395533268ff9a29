/*
 * Builds a Document by passing the input stream and extension registry straight to its
 * constructor.
 */
package com.wf.message;

public final class DocumentParser extends AbstractParser<Document> {
	@Override
	public Document parsePartialFrom(CodedInputStream input,
									 ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return new Document(input, extensionRegistry, null);
	}
}
