package com.wf.message;

import java.io.IOException;

public abstract class TransformableNode extends BaseNode {

    private TransformMode mode = TransformMode.DEFAULT;

    /**
     * @return the transformation mode
     */
    public final TransformMode getMode() {
        return mode;
    }

    /**
     * Restores the default transformation mode.
     *
     * @return this node
     */
    @Override
    public TransformableNode reset() {
        mode = TransformMode.DEFAULT;
        return this;
    }

    public final TransformableNode setMode(TransformMode mode) {
        this.mode = mode; return this;
    }

    /**
     * @return a clone of this object
     */
    @Override
    public CopyableNode copyAsMessage() {
        return clone();
    }

    /**
     * Cloning is not supported by default; subtypes may override this.
     *
     * @return a copy of this object
     */
    @Override
    public TransformableNode clone() {
        throw new UnsupportedOperationException(InvalidProtocolException.xorDecode(""));
    }

    /**
     * Returns a transformed version of this node.
     *
     * @param context the transformer to apply
     * @return a transformed version of the target
     */
    public abstract TransformableNode transform(NodeTransformer context);

    /**
     * @return the transformer for this node type
     */
    @Override
    public abstract NodeTransformer getTransformer();

    /**
     * The default visitor implementation - override for any required behavior
     *
     * @param source a generic parent pointer
     * @param target a stream pointer
     * @param callback a callback implementation
     * @param position an index into the parent array
     * @return true if visitation continues
     * @throws IOException on any underlying stream exception
     */
    public boolean visitChild(NodeParent source, NodeStream target,
        VisitCallback callback, int position) throws IOException {
        return source.visitAt(position, target);
    }
}
