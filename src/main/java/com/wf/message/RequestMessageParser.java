/*
 * Parses a RequestMessage by passing the stream and the extension registry to a RequestMessage
 * constructor, with null as the last argument.
 */
package com.wf.message;

public final class RequestMessageParser extends AbstractParser<RequestMessage> {
	@Override
	public RequestMessage parsePartialFrom(CodedInputStream input,
														 ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return new RequestMessage(input, extensionRegistry, null);
	}
}
