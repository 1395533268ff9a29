package com.wf.message;

import java.io.IOException;

/**
 * An entry of CacheRecord's repeated field 5. No caller names its fields, so everything it reads
 * is kept as unknown fields and written back unchanged.
 */
public final class CacheItem extends AbstractMessage {

  private static volatile CacheItem[] emptyInstances;

  public static CacheItem[] emptyArray() {
    if (emptyInstances == null) {
      synchronized (Locks.LAZY_INIT_LOCK) {
        if (emptyInstances == null) {
          emptyInstances = new CacheItem[0];
        }
      }
    }
    return emptyInstances;
  }

  @Override
  public CacheItem mergeFrom(CodedInputStream input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0 || !parseUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
