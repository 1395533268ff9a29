package com.wf.message;

/**
 * Read view shared by RequestSettings and its builder.
 */
public interface RequestSettingsOrBuilder extends ReadableMessage {
}
