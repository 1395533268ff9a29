/*
 * Checked exception with four constructor forms; the no-argument one takes its message from
 * Messages.format applied to an empty string.
 */
package com.wf.message;

public final class DecodeException extends Exception {

   public DecodeException(String string0, Throwable throwable0) {
      super(string0,throwable0);
   }

   public DecodeException(Throwable throwable0) {
      super(throwable0);
   }

   public DecodeException(String string0) {
      super(string0);
   }

   public DecodeException() {
      this(Messages.format(""));
   }

}
