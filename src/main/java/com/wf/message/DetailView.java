package com.wf.message;

/**
 * Read view shared by Detail and its builder.
 */
public interface DetailView extends ReadableMessage {
}
