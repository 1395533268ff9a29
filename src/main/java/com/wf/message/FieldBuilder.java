package com.wf.message;

/**
 * Holds one nested message field of a builder, either as a built message or, once a nested
 * builder is asked for, as that builder; changes made through the nested builder reach the parent.
 *
 * @param <M> the message type
 * @param <B> its builder type
 * @param <I> the read interface both implement
 */
public final class FieldBuilder<M extends GeneratedMessageBase, B extends AbstractBuilder, I> implements BuilderParent {
    private BuilderParent parent;
    private B builder;
    // Null while the builder holds changes that are not built yet.
    private M message;
    private boolean isClean;

    public FieldBuilder(M message, BuilderParent parent, boolean isClean) {
        this.message = message;
        this.parent = parent;
        this.isClean = isClean;
    }

    @SuppressWarnings("unchecked")
    public M getMessage() {
        if (message == null) {
            message = (M) builder.buildPartial();
        }
        return message;
    }

    public M build() {
        isClean = true;
        return getMessage();
    }

    @SuppressWarnings("unchecked")
    public B getBuilder() {
        if (builder == null) {
            builder = (B) message.newBuilderForType(this);
            builder.mergeFrom(message);
            builder.markClean();
        }
        return builder;
    }

    @SuppressWarnings("unchecked")
    public I getMessageOrBuilder() {
        return builder != null ? (I) builder : (I) message;
    }

    public FieldBuilder<M, B, I> setMessage(M value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message = value;
        dropBuilder();
        onChanged();
        return this;
    }

    /**
     * A message still at its default is replaced outright; otherwise value is merged into it.
     */
    public FieldBuilder<M, B, I> mergeFrom(M value) {
        if (builder == null && message == message.getDefaultInstanceForType()) {
            message = value;
        } else {
            getBuilder().mergeFrom(value);
        }
        onChanged();
        return this;
    }

    @SuppressWarnings("unchecked")
    public FieldBuilder<M, B, I> clear() {
        message = (M) (message != null ? message.getDefaultInstanceForType() : builder.getDefaultInstanceForType());
        dropBuilder();
        onChanged();
        return this;
    }

    @Override
    public void markDirty() {
        onChanged();
    }

    private void dropBuilder() {
        if (builder != null) {
            builder.dispose();
            builder = null;
        }
    }

    private void onChanged() {
        if (builder != null) {
            message = null;
        }
        if (isClean && parent != null) {
            parent.markDirty();
            isClean = false;
        }
    }
}
