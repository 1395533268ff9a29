package com.wf.message;

public final class ZippedTransformer extends AbstractTransformer {

    private final Transformer first, second;
    private static final long serialVersionUID = 200L;

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = this == obj;

        if (!result && obj instanceof ZippedTransformer)
        {
            ZippedTransformer other = (ZippedTransformer)obj;

            result =
                (first.equals(other.first) && second.equals(other.second)) ||
                (first.equals(other.second) && second.equals(other.first));
        }

        return result;
    }

    public ZippedTransformer(Transformer first, Transformer second)
    {
        if (first == null || second == null)
        {
            throw new IllegalArgumentException(TextHelper.decode(""));
        }

        this.first = first;
        this.second = second;
    }

    /**
     * Returns the target when either of the two filters matches it.
     *
     * @param target the object to filter on
     * @return the filtered object or null
     */
    @Override
    public Object apply(Object target)
    {
        return first.accepts(target) || second.accepts(target) ?
            target : null;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return ~first.hashCode() ^ second.hashCode();
    }
}
