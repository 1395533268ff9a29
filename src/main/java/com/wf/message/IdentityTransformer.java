package com.wf.message;

/**
 * Wraps a transformer and passes each object through it unchanged.
 */
public final class IdentityTransformer extends AbstractTransformer {
    private static final long serialVersionUID = 200L;

    private final Transformer wrapped;

    public IdentityTransformer(Transformer wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Object apply(Object obj) {
        return wrapped.apply(obj);
    }

    /**
     * @return the wrapped transformer
     */
    public Transformer unwrap() {
        return wrapped;
    }
}
