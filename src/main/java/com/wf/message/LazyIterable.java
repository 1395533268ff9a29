package com.wf.message;

import java.util.List;

/**
 * A list whose elements are converted on access; getUnderlyingList gives the stored elements.
 */
public interface LazyIterable extends List {
    List getUnderlyingList();
}
