package com.wf.message;

public final class Parser extends MessageParser2<RequestMessage> {
	@Override
	public RequestMessage parsePartialFrom(CodedInputStream input,
														 ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return new RequestMessage(input, extensionRegistry, null);
	}
}
