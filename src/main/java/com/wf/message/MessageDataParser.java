package com.wf.message;

/**
 * Returns the message even if required parts are missing; callers check initialization themselves.
 */
public final class MessageDataParser
    extends AbstractParser<MessageData> {
  @Override
  public MessageData parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidMessageException {
      // The null tag selects the public parsing constructor of MessageData.
      return new MessageData(input, extensionRegistry, null);
    }
  }
