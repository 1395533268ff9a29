package com.wf.message;

/**
 * Keeps the objects that are instances of the given class.
 */
public final class ClassDescriptor extends AbstractTransformer {
    private static final long serialVersionUID = 200L;

    private final Class type;

    public ClassDescriptor(Class type) {
        this.type = type;
    }

    @Override
    public Object apply(Object obj) {
        return type.isInstance(obj) ? obj : null;
    }
}
