/*
 * Parses a TextMessage by handing the stream and registry to TextMessage's parsing constructor.
 */
package com.wf.message;

public final class TextMessageParser extends AbstractParser<TextMessage> {
	@Override
	public TextMessage parsePartialFrom(CodedInputStream input,
									 ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return new TextMessage(input, extensionRegistry, null);
	}
}
