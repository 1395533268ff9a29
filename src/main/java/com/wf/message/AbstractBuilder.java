package com.wf.message;

/**
 * Base of the builders of generated messages. Keeps the unknown fields and, for a nested builder,
 * the parent to tell when something changes.
 */
public abstract class AbstractBuilder extends AbstractMessageLite {
    private BuilderParent builderParent;
    private BuilderParent meAsParent;
    // True from a build until the next change; a nested builder tells its parent only then.
    private boolean isClean;
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    protected AbstractBuilder() {
        this(null);
    }

    protected AbstractBuilder(BuilderParent builderParent) {
        this.builderParent = builderParent;
    }

    public AbstractBuilder clear() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
        onChanged();
        return this;
    }

    public abstract Message getDefaultInstanceForType();

    public abstract Message build();

    public abstract Message buildPartial();

    public abstract boolean isInitialized();

    /**
     * The table of the message type, shared with the message.
     */
    public abstract FieldAccessorTable internalGetFieldAccessorTable();

    public Descriptor getDescriptorForType() {
        return internalGetFieldAccessorTable().getDescriptor();
    }

    /**
     * Merges a message that is not of the builder's own class (the builders handle their own
     * class themselves) through its wire bytes, which merges field by field.
     */
    public AbstractBuilder mergeFrom(Message other) {
        try {
            mergeFrom(other.toByteArray());
        } catch (InvalidMessageException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public AbstractBuilder mergeUnknownFields(UnknownFieldSet other) {
        unknownFields = UnknownFieldSet.newBuilder().mergeFrom(unknownFields).mergeFrom(other).build();
        onChanged();
        return this;
    }

    protected static RuntimeException newUninitializedMessageException(Message message) {
        return new IllegalStateException("Message missing required fields.");
    }

    /**
     * The parent handed to nested builders: their changes count as changes of this builder.
     */
    protected BuilderParent getParentForChildren() {
        if (meAsParent == null) {
            meAsParent = new BuilderParent() {
                @Override
                public void markDirty() {
                    onChanged();
                }
            };
        }
        return meAsParent;
    }

    protected boolean isClean() {
        return isClean;
    }

    protected void markClean() {
        isClean = true;
    }

    /**
     * Detaches the builder from its parent, which no longer holds it.
     */
    protected void dispose() {
        builderParent = null;
    }

    protected void onBuilt() {
        if (builderParent != null) {
            markClean();
        }
    }

    protected final void onChanged() {
        if (isClean && builderParent != null) {
            builderParent.markDirty();
            isClean = false;
        }
    }
}
