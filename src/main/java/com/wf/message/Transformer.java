package com.wf.message;

import java.io.Serializable;
import java.util.List;

/**
 * A filter: applied to an object it hands back the object (or a narrower view of it) when the
 * object passes, and null otherwise.
 */
public interface Transformer extends Descriptor, Serializable {

    /**
     * @return the object when it passes this filter, otherwise null
     */
    Object apply(Object obj);

    List filterNonNull(List list);

    Transformer asWrapper();

    Transformer andThen(Transformer that);

    Transformer compose(Transformer that);

    Transformer zipWith(Transformer that);

    boolean accepts(Object obj);
}
