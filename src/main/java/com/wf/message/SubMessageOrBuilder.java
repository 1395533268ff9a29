package com.wf.message;

/**
 * Read view shared by SubMessage and its builder.
 */
public interface SubMessageOrBuilder extends ReadableMessage {
}
