package com.wf.message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Base implementation of {@link Transformer}.
 */
public abstract class AbstractTransformer
        implements Transformer
{

    private static final long serialVersionUID = 200L;

    
    /**
     * Applies this transformer to every element of the list and collects the non-null results.
     * @param table the input list, may be null
     * @return an unmodifiable list of results, or an empty list
     */
    @Override
    public List filterNonNull(List table)
    {
        if (table == null)
        {
            return Collections.emptyList();
        }
        if (table instanceof RandomAccess)
        {
            int size = table.size();
            List preliminaryresult = new ArrayList<>(size);
            for (int i = 0; i < size; ++i)
            {
                Object item = table.get(i);
                Object result = apply(item);
                if (result != null)
                {
                    preliminaryresult.add(result);
                }
            }
            return preliminaryresult.isEmpty() ? Collections.emptyList() : Collections.unmodifiableList(preliminaryresult);
        }
        List preliminaryresult = new ArrayList<>(10);
        for (Object item : table)
        {
            Object result = apply(item);
            if (result != null)
            {
                preliminaryresult.add(result);
            }
        }
        return preliminaryresult.isEmpty() ? Collections.emptyList() : Collections.unmodifiableList(preliminaryresult);
    }
    
    
    /**
     * Wraps this transformer, or returns the wrapped one if this is already a wrapper.
     * @return the wrapping or unwrapped transformer
     */
    @Override
    public final Transformer asWrapper()
    {
        return (this instanceof IdentityTransformer)
                ? ((IdentityTransformer) this).unwrap()
                : new IdentityTransformer(this);
    }
    
    
    /**
     * Combines this transformer, first, with the given one, second.
     * @param that the other transformer
     * @return the combined transformer
     */
    @Override
    public Transformer andThen(Transformer that)
    {
        return new ComposedTransformer(this, that);
    }

    /**
     * Combines the given transformer, first, with this one, second.
     * @param that the other transformer
     * @return the combined transformer
     */
    @Override
    public final Transformer compose(Transformer that)
    {
        return new ComposedTransformer(that, this);
    }
    
    
    /**
     * Combines this transformer with the given one into a zipped transformer.
     * @param that the other transformer
     * @return the combined transformer
     */
    @Override
    public final Transformer zipWith(Transformer that)
    {
        return new ZippedTransformer(this, that);
    }
    
    

    /**
     * Tests whether this transformer yields a non-null result for the given object.
     * @param obj the object to test
     * @return true if the result is non-null
     */
    @Override
    public final boolean accepts(Object obj)
    {
        return apply(obj) != null;
    }
}
