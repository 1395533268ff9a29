package com.wf.message;

public final class ParserImpl extends MessageParser2<Document> {
	@Override
	public Document parsePartialFrom(CodedInputStream input,
									 ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return new Document(input, extensionRegistry, null);
	}
}
