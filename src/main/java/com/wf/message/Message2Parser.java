package com.wf.message;

public final class Message2Parser extends MessageParser2<Message2> {
	@Override
	public Message2 parsePartialFrom(CodedInputStream input,
									 ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return new Message2(input, extensionRegistry, null);
	}
}
