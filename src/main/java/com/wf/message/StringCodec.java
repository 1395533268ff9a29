package com.wf.message;

/** Hidden-string helper: hands back what it is given. */
public final class StringCodec {

  private StringCodec() {
  }

  public static String decode(String value) {
    return value;
  }
}
