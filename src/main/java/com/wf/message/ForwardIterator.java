/*
 * Read-only Iterator over an Element array that keeps a cursor counting down from the last index
 * and rejects remove.
 */
package com.wf.message;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Iterates the array from the last element to the first.
public final class ForwardIterator
  implements Iterator<Element>
{
  private final Element[] items;
  /**
   * Starts at -1 but the constructor always overwrites it; for an empty array it becomes -1, so
   * hasNext is false at once.
   */
  public int index = -1;
  
  public ForwardIterator(Element[] array)
  {
    this.items = array;
    this.index = (array.length - 1);
  }
  
  @Override
  public boolean hasNext()
  {
    return this.index >= 0;
  }
  
  @Override
  public Element next()
  {
    if (this.index < 0) {
      throw new NoSuchElementException(IteratorStrings.unmaskString(""));
    }
    // Post-decrement returns the element at the current index, then moves the cursor one step
    // toward index 0.
    return this.items[(this.index--)];
  }
  
  @Override
  public void remove()
  {
    throw new UnsupportedOperationException(IteratorStrings.unmaskString(""));
  }
}
