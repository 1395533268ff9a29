/*
 * Read access shared by a request message and its builder. Each optional field pairs a has method,
 * which reports whether the field is set, with a getter. Text fields also come as a ByteString,
 * and the extension field also comes in an OrBuilder form.
 */
package com.wf.message;

/**
 * Read view shared by RequestMessage and its builder.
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

    RequestSettings getExtension();

    RequestSettingsOrBuilder getExtensionOrBuilder();

    boolean hasTimeoutMillis();

    int getTimeoutMillis();
}
