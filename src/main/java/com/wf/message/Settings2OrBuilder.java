package com.wf.message;

/**
 * Read view shared by Settings2 and its builder.
 */
public interface Settings2OrBuilder extends ReadableMessage {
}
