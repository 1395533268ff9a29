/*
 * Exposes a public clone returning a shallow Object.clone copy; the impossible
 * CloneNotSupportedException becomes an IllegalStateException.
 */
package com.wf.message;

public class CloneableBase implements Cloneable
{

  @Override
  public CloneableBase clone()
  {
    try
    {

      return (CloneableBase) super.clone();
    }
    catch (final CloneNotSupportedException impossible)
    {

      throw new IllegalStateException(
          String.format(StringCodec.decode(""),
              getClass().getName()), impossible);
    }
  }
}
