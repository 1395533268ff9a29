package com.wf.message;

import java.io.IOException;

/**
 * The parent that {@link TransformableNode#visitChild} visits a child of.
 */
public interface NodeParent {
    /**
     * Visits the child at the position, writing it to the target.
     *
     * @return true if visitation continues
     */
    boolean visitAt(int position, NodeStream target) throws IOException;
}
