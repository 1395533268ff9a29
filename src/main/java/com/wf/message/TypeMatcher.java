/*
 * Transformer that passes through TextNode values whose kind is Text and maps everything else,
 * including null, to null. All instances are equal and share one hash code.
 */
package com.wf.message;

public final class TypeMatcher extends AbstractTransformer {
    private static final long serialVersionUID = 200L;

    public TypeMatcher() {
        super();
    }

    @Override
    public TextNode apply(Object value) {
        if (value instanceof TextNode) {
            TextNode element = (TextNode) value;
            if (element.getKind() == Kind.Text) {
                return element;
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeMatcher;
    }

    @Override
    public final int hashCode() {
        // Hashing the class matches equals, which depends only on the type.
        return this.getClass().hashCode();
    }
}
