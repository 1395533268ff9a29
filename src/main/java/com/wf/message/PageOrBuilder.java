package com.wf.message;

/**
 * Read view of Page.
 */
public interface PageOrBuilder extends ReadableMessage {
}
