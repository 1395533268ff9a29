package com.wf.message;

/**
 * Read view of RequestMessage, by its field names.
 */
public interface RequestMessageOrBuilder extends ReadableMessage {
    boolean hasName();

    String getName();

    ByteString getNameBytes();

    boolean hasTitle();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasCount();

    int getCount();

    boolean hasLevel();

    Level getLevel();

    boolean hasPriority();

    Priority getPriority();

    boolean hasDescription();

    String getDescription();

    ByteString getDescriptionBytes();

    boolean hasSummary();

    String getSummary();

    ByteString getSummaryBytes();

    boolean hasExtension();

    Settings2 getExtension();

    Settings2OrBuilder getExtensionOrBuilder();

    boolean hasTimeoutMillis();

    int getTimeoutMillis();
}
