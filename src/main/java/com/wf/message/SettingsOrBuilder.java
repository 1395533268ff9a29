package com.wf.message;

/**
 * Read view of SettingsBuilder, by the builder's names for RequestMessage's fields: title is the
 * message's name (field 1), mode its level, label its title (field 2), tag its summary,
 * priorityValue its timeoutMillis and settings its extension.
 */
public interface SettingsOrBuilder extends ReadableMessage {
    boolean hasTitle();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasCount();

    int getCount();

    boolean hasMode();

    Level getMode();

    boolean hasPriority();

    Priority getPriority();

    boolean hasDescription();

    String getDescription();

    ByteString getDescriptionBytes();

    boolean hasLabel();

    String getLabel();

    ByteString getLabelBytes();

    boolean hasTag();

    String getTag();

    ByteString getTagBytes();

    boolean hasPriorityValue();

    int getPriorityValue();

    boolean hasSettings();

    Settings2 getSettings();

    Settings2OrBuilder getSettingsOrBuilder();
}
