package com.wf.message;

/**
 * Returns the message even if required parts are missing; callers check initialization themselves.
 */
public final class MessageParserFactory
    extends BaseParser {
  @Override
  public DataMessage parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidMessageException {
      // The null tag selects the public parsing constructor of DataMessage.
      return new DataMessage(input, extensionRegistry, null);
    }
  }
