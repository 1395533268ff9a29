package com.wf.message;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a repeated message field of a builder. Each element is a built message until a nested
 * builder is asked for it; changes made through a nested builder reach the parent, and
 * getMessages builds them all.
 *
 * @param <M> the message type
 * @param <B> its builder type
 * @param <I> the read interface both implement
 */
public final class LayeredList<M extends GeneratedMessageBase, B extends AbstractBuilder, I> implements BuilderParent {
    private BuilderParent parent;
    private List<M> messages;
    // False while messages may be shared with a built message; the first change copies it.
    private boolean isMessagesListMutable;
    // Null until a nested builder is asked for; then one entry per element, null where the
    // element has no builder.
    private List<FieldBuilder<M, B, I>> builders;
    // True from a build until the next change; only then is the parent told of a change.
    private boolean isClean;

    public LayeredList(List<M> messages, boolean isMessagesListMutable, BuilderParent parent, boolean isClean) {
        this.messages = messages;
        this.isMessagesListMutable = isMessagesListMutable;
        this.parent = parent;
        this.isClean = isClean;
    }

    /**
     * Detaches the list from its parent builder, which no longer holds it.
     */
    public void clearOwner() {
        parent = null;
    }

    public int getCount() {
        return messages.size();
    }

    public boolean isEmpty() {
        return messages.isEmpty();
    }

    public M getItem(int index) {
        FieldBuilder<M, B, I> builder = builderAt(index);
        return builder == null ? messages.get(index) : builder.getMessage();
    }

    @SuppressWarnings("unchecked")
    public I getItemOrBuilder(int index) {
        FieldBuilder<M, B, I> builder = builderAt(index);
        return builder == null ? (I) messages.get(index) : builder.getMessageOrBuilder();
    }

    /**
     * The nested builder of an element, made from its message on first use.
     */
    public B getBuilder(int index) {
        ensureBuilders();
        FieldBuilder<M, B, I> builder = builders.get(index);
        if (builder == null) {
            builder = new FieldBuilder<M, B, I>(messages.get(index), this, isClean);
            builders.set(index, builder);
        }
        return builder.getBuilder();
    }

    public LayeredList<M, B, I> setItem(int index, M message) {
        if (message == null) {
            throw new NullPointerException();
        }
        ensureMutableMessageList();
        messages.set(index, message);
        if (builders != null) {
            builders.set(index, null);
        }
        onChanged();
        return this;
    }

    public LayeredList<M, B, I> addItem(M message) {
        return insertItem(messages.size(), message);
    }

    public LayeredList<M, B, I> insertItem(int index, M message) {
        if (message == null) {
            throw new NullPointerException();
        }
        ensureMutableMessageList();
        messages.add(index, message);
        if (builders != null) {
            builders.add(index, null);
        }
        onChanged();
        return this;
    }

    /**
     * Adds every value, or none when one of them is null.
     */
    public LayeredList<M, B, I> addAll(Iterable<? extends M> values) {
        for (M value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
        }
        for (M value : values) {
            addItem(value);
        }
        return this;
    }

    public B appendItem(M message) {
        return appendItemAt(messages.size(), message);
    }

    /**
     * Inserts message at index and hands back a nested builder for it.
     */
    public B appendItemAt(int index, M message) {
        insertItem(index, message);
        return getBuilder(index);
    }

    public LayeredList<M, B, I> removeAt(int index) {
        ensureMutableMessageList();
        messages.remove(index);
        if (builders != null) {
            builders.remove(index);
        }
        onChanged();
        return this;
    }

    public LayeredList<M, B, I> clear() {
        messages = Collections.emptyList();
        isMessagesListMutable = false;
        builders = null;
        onChanged();
        return this;
    }

    /**
     * Builds the nested builders and returns the list for a built message; the list is not
     * changed afterwards, as later changes here work on a copy.
     */
    public List<M> getMessages() {
        isClean = true;
        if (builders != null) {
            ensureMutableMessageList();
            for (int i = 0; i < messages.size(); i++) {
                FieldBuilder<M, B, I> builder = builders.get(i);
                if (builder != null) {
                    messages.set(i, builder.build());
                }
            }
        }
        if (isMessagesListMutable) {
            messages = Collections.unmodifiableList(messages);
            isMessagesListMutable = false;
        }
        return messages;
    }

    /**
     * A read-only view of the messages that follows later changes.
     */
    public List<M> getView() {
        return new AbstractList<M>() {
            @Override
            public M get(int index) {
                return getItem(index);
            }

            @Override
            public int size() {
                return getCount();
            }
        };
    }

    /**
     * A read-only view of the nested builders; reading an element makes its builder.
     */
    public List<B> getBuilderList() {
        return new AbstractList<B>() {
            @Override
            public B get(int index) {
                return getBuilder(index);
            }

            @Override
            public int size() {
                return getCount();
            }
        };
    }

    public List<I> getMessageOrBuilders() {
        return new AbstractList<I>() {
            @Override
            public I get(int index) {
                return getItemOrBuilder(index);
            }

            @Override
            public int size() {
                return getCount();
            }
        };
    }

    @Override
    public void markDirty() {
        onChanged();
    }

    private FieldBuilder<M, B, I> builderAt(int index) {
        return builders == null ? null : builders.get(index);
    }

    private void ensureMutableMessageList() {
        if (!isMessagesListMutable) {
            messages = new ArrayList<M>(messages);
            isMessagesListMutable = true;
        }
    }

    private void ensureBuilders() {
        if (builders == null) {
            builders = new ArrayList<FieldBuilder<M, B, I>>(Collections.<FieldBuilder<M, B, I>>nCopies(messages.size(), null));
        }
    }

    private void onChanged() {
        if (isClean && parent != null) {
            parent.markDirty();
            isClean = false;
        }
    }
}
