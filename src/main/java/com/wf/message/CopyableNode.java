package com.wf.message;

/**
 * A node that can be copied; what {@link BaseNode#copyAsMessage()} gives.
 */
public interface CopyableNode {
}
