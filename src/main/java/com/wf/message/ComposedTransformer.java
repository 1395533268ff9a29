package com.wf.message;

/**
 * Applies the first transformer, then the second one to its non-null result.
 */
public final class ComposedTransformer extends AbstractTransformer {
    private static final long serialVersionUID = 200L;

    private final Transformer first, second;

    public ComposedTransformer(Transformer first, Transformer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object obj) {
        Object result = first.apply(obj);
        return result == null ? null : second.apply(result);
    }
}
