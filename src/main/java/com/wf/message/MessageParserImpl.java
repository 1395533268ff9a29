package com.wf.message;

public final class MessageParserImpl extends MessageParser2<Message3> {
	@Override
	public Message3 parsePartialFrom(CodedInputStream input,
									 ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return new Message3(input, extensionRegistry, null);
	}
}
