package com.wf.message;

/**
 * Keeps every object: the filter that filters nothing out but nulls.
 */
public final class NullDescriptor extends AbstractTransformer {
    private static final long serialVersionUID = 200L;

    public NullDescriptor() {
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }
}
