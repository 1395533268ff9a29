/*
 * A message record with four optional scalar fields and a repeated nested-message field, encoded
 * in the protobuf wire format. Each setter records presence in a bitmask. writeTo and
 * computeSerializedSize emit only fields whose bit is set, plus every non-null element of items,
 * and then defer to the superclass. mergeFrom reads tags until tag 0 or until an unknown tag is
 * rejected, and appends repeated items to those already held.
 */
package com.wf.message;

import java.io.IOException;

public final class CacheRecord extends AbstractMessage {

  private boolean enabled;
  
  private String name;
  
  private int count;
  
  private int priority;
  
  public CacheItem[] items;

  private static volatile CacheRecord[] emptyInstances;

  /**
   * Presence bits: 0x1 enabled, 0x2 name, 0x4 count, 0x8 priority. A clear method resets both the
   * value and its bit, so a has method can return false even when the value equals a set default.
   */
  private int hasBits;

  public static CacheRecord[] emptyArray() {
    // Double-checked locking; the volatile field makes the lazily built zero-length array visible
    // to other threads once assigned.
    if (emptyInstances == null) {
      synchronized (Locks.LAZY_INIT_LOCK) {
        if (emptyInstances == null) {
          emptyInstances = new CacheRecord[0];
        }
      }
    }
    return emptyInstances;
  }



  public CacheRecord () {
    clear();
  }

  public CacheRecord clear() {
    hasBits = 0;
    enabled = false;
    name = "";
    count = 0;
    priority = 0;
    items = CacheItem.emptyArray();
    children = null;
    memoizedSize = -1;
    return this;
  }

  public boolean getEnabled() {
    return enabled;
  }
  public CacheRecord setEnabled(boolean value) {
    enabled = value;
    hasBits |= 0x1;
    return this;
  }
  public boolean hasEnabled () {
    return (hasBits & 0x1) != 0;
  }
  public CacheRecord clearEnabled() {
    enabled = false;
    hasBits &= ~0x1;
    return this;
  }

  public String getName() {
    return name;
  }
  public CacheRecord setName(String value) {
    // Rejecting null here means writeString and computeStringSize never see a null name.
    if (value == null) throw new NullPointerException();
    name = value;
    hasBits |= 0x2;
    return this;
  }
  public boolean hasName () {
    return (hasBits & 0x2) != 0;
  }
  public CacheRecord clearName() {
    name = "";
    hasBits &= ~0x2;
    return this;
  }

  public int getCount() {
    return count;
  }
  public CacheRecord setCount(int value) {
    count = value;
    hasBits |= 0x4;
    return this;
  }
  public boolean hasCount () {
    return (hasBits & 0x4) != 0;
  }
  public CacheRecord clearCount() {
    count = 0;
    hasBits &= ~0x4;
    return this;
  }

  public int getPriority() {
    return priority;
  }
  public CacheRecord setPriority(int value) {
    priority = value;
    hasBits |= 0x8;
    return this;
  }
  public boolean hasPriority () {
    return (hasBits & 0x8) != 0;
  }
  public CacheRecord clearPriority() {
    priority = 0;
    hasBits &= ~0x8;
    return this;
  }

  @Override
  public void writeTo(CodedOutputStream outFile) throws IOException {
    // Fields are written in field-number order, 1 through 5, and only when their presence bit is
    // set.
    if ((hasBits & 0x1) != 0) {
      outFile.writeBool(1, enabled);
    }
    if ((hasBits & 0x2) != 0) {
      outFile.writeString(2, name);
    }
    if ((hasBits & 0x4) != 0) {
      outFile.writeInt32(3, count);
    }
    if ((hasBits & 0x8) != 0) {
      outFile.writeInt32(4, priority);
    }
    if (items != null && items.length > 0) {
      for (int index0 = 0; index0 < items.length; ++index0) {
        CacheItem element = items[index0];
        // Null slots in items are skipped here and in computeSerializedSize.
        if (element != null) {
          outFile.writeMessage(5, element);
        }
      }
    }
    super.writeTo(outFile);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((hasBits & 0x1) != 0) {
      size += CodedOutputStream.computeBoolSize(1, enabled);
    }
    if ((hasBits & 0x2) != 0) {
      size += CodedOutputStream.computeStringSize(2, name);
    }
    if ((hasBits & 0x4) != 0) {
      size += CodedOutputStream.computeInt32Size(3, count);
    }
    if ((hasBits & 0x8) != 0) {
      size += CodedOutputStream.computeInt32Size(4, priority);
    }
    if (items != null && items.length > 0) {
      for (int index0 = 0; index0 < items.length; ++index0) {
        CacheItem element = items[index0];
        if (element != null) {
          size += CodedOutputStream.computeMessageSize(5, element);
        }
      }
    }
    return size;
  }

  @Override
  public CacheRecord mergeFrom(CodedInputStream inFile) throws IOException {
    while (true) {
      // A tag is the field number shifted left 3, ORed with the wire type. For example, 18 =
      // (2<<3)|2 for the length-delimited name, and 24 = (3<<3)|0 for the varint count.
      int tag = inFile.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          enabled = inFile.readBool();
          hasBits |= 0x1;
          break;
        case 18:
          name = inFile.readString();
          hasBits |= 0x2;
          break;
        case 24:
          count = inFile.readInt32();
          hasBits |= 0x4;
          break;
        case 32:
          priority = inFile.readInt32();
          hasBits |= 0x8;
          break;
        case 42:
          // The new elements are appended after any existing items. With 2 held and a count of 3,
          // newArray has length 5: indices 2 and 3 are filled in the loop, each followed by
          // readTag to consume the next tag 42, and index 4 is filled after the loop.
          int arrayLength0 = ArrayReader.readArrayCount(inFile, 42);
          int i0 = items == null ? 0 : items.length;
          CacheItem[] newArray = new CacheItem[i0 + arrayLength0];
          if (i0 != 0) {
            System.arraycopy(items, 0, newArray, 0, i0);
          }
          while (i0 < newArray.length - 1) {
            newArray[i0] = new CacheItem ();
            inFile.readMessage(newArray[i0]);
            inFile.readTag();
            i0 += 1;
          }
          // The last element is read without a trailing readTag, so the next pass of the outer
          // loop reads the tag that follows it.
          newArray[i0] = new CacheItem ();
          inFile.readMessage(newArray[i0]);
          items = newArray;
          break;
        default:
          // When parseUnknownField returns false, parsing stops and returns the message merged so
          // far.
          if (!parseUnknownField(inFile, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Both parseFrom overloads merge into a freshly cleared record, so no earlier state carries
   * over.
   */
  public static CacheRecord parseFrom(byte[] data) throws InvalidProtocolException {
    return (CacheRecord) NanoMessage.mergeFrom(new CacheRecord(), data);
  }

  public static CacheRecord parseFrom(CodedInputStream input) throws IOException {
    return new CacheRecord().mergeFrom(input);
  }
}
