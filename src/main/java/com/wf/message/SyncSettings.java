package com.wf.message;

/**
 * Read view shared by SyncSettingsMessage and its builder.
 */
public interface SyncSettings extends ReadableMessage {
    boolean hasIntervalSeconds();

    int getIntervalSeconds();

    boolean hasRetryLimit();

    int getRetryLimit();
}
