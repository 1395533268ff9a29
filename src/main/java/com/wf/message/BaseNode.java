package com.wf.message;

/**
 * Base of {@link TransformableNode}: a node that can be reset, copied and transformed.
 */
public abstract class BaseNode implements CopyableNode {

    public abstract BaseNode reset();

    public abstract CopyableNode copyAsMessage();

    public abstract NodeTransformer getTransformer();
}
