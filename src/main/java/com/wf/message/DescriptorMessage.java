/*
 * Holds six optional fields, four strings and two int32s, each with a presence bit in bitField
 * that its setter sets and its clear method drops. writeTo and computeSerializedSize test the same
 * bits in the same field order, and both add the base class's part, so the computed size matches
 * the bytes written. mergeFrom reads tags until 0, maps the known tags onto fields and hands the
 * rest to parseUnknownField. The constructor calls clear, so every string starts as empty rather
 * than null.
 */
package com.wf.message;

import java.io.IOException;

/**
 * A protocol buffer message type.
 */
public final class DescriptorMessage extends AbstractMessage {
  
  // optional string name = 1;
  public boolean hasName() {
    // Presence is tracked separately from the value, so a name set to "" still counts as present
    // and is still written.
    return (bitField & 0x00000001) != 0;
  }
  public String getName() {
    return name;
  }
  public DescriptorMessage setName(String value) {
    // Rejecting null keeps writeTo and computeSerializedSize from calling getBytes on a null
    // string.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    name = value;
    return this;
  }
  public DescriptorMessage clearName() {
    bitField &= ~0x00000001;
    name = "";
    return this;
  }
  
  // optional string label = 2;
  public boolean hasLabel() {
    return (bitField & 0x00000002) != 0;
  }
  public String getLabel() {
    return label;
  }
  public DescriptorMessage setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    label = value;
    return this;
  }
  public DescriptorMessage clearLabel() {
    bitField &= ~0x00000002;
    label = "";
    return this;
  }
  
  // optional string title = 3;
  public boolean hasTitle() {
    return (bitField & 0x00000004) != 0;
  }
  public String getTitle() {
    return title;
  }
  public DescriptorMessage setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    title = value;
    return this;
  }
  public DescriptorMessage clearTitle() {
    bitField &= ~0x00000004;
    title = "";
    return this;
  }
  
  // optional string summary = 4;
  public boolean hasSummary() {
    return (bitField & 0x00000008) != 0;
  }
  public String getSummary() {
    return summary;
  }
  public DescriptorMessage setSummary(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    summary = value;
    return this;
  }
  public DescriptorMessage clearSummary() {
    bitField &= ~0x00000008;
    summary = "";
    return this;
  }
  
  // optional int32 rank = 5;
  public boolean hasRank() {
    // Int fields have a presence bit too, so setRank(0) still writes field 5, while an unset rank
    // writes nothing.
    return (bitField & 0x00000010) != 0;
  }
  public int getRank() {
    return rank;
  }
  public DescriptorMessage setRank(int value) {
    bitField |= 0x00000010;
    rank = value;
    return this;
  }
  public DescriptorMessage clearRank() {
    bitField &= ~0x00000010;
    rank = 0;
    return this;
  }
  
  // optional int32 count = 6;
  public boolean hasCount() {
    return (bitField & 0x00000020) != 0;
  }
  public int getCount() {
    return count;
  }
  public DescriptorMessage setCount(int value) {
    bitField |= 0x00000020;
    count = value;
    return this;
  }
  public DescriptorMessage clearCount() {
    bitField &= ~0x00000020;
    count = 0;
    return this;
  }
  
  public DescriptorMessage clear() {
    bitField = 0;
    name = "";
    label = "";
    title = "";
    summary = "";
    rank = 0;
    count = 0;
    children = null;
    memoizedSize = -1;
    return this;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if ((bitField & 0x00000001) != 0) {
      output.writeString(1, name);
    }
    if ((bitField & 0x00000002) != 0) {
      output.writeString(2, label);
    }
    if ((bitField & 0x00000004) != 0) {
      output.writeString(3, title);
    }
    if ((bitField & 0x00000008) != 0) {
      output.writeString(4, summary);
    }
    if ((bitField & 0x00000010) != 0) {
      // A negative rank is sign-extended, so this field takes one tag byte plus ten value bytes.
      output.writeInt32(5, rank);
    }
    if ((bitField & 0x00000020) != 0) {
      output.writeInt32(6, count);
    }
    super.writeTo(output);
  }
  
  @Override
  public int computeSerializedSize() {
    // Each condition here must match the one in writeTo; for example, a name of "ab" adds one tag
    // byte, one length byte and two data bytes, 4 in all.
    int size = super.computeSerializedSize();
    if ((bitField & 0x00000001) != 0) {
      size += CodedOutputStream.computeStringSize(1, name);
    }
    if ((bitField & 0x00000002) != 0) {
      size += CodedOutputStream.computeStringSize(2, label);
    }
    if ((bitField & 0x00000004) != 0) {
      size += CodedOutputStream.computeStringSize(3, title);
    }
    if ((bitField & 0x00000008) != 0) {
      size += CodedOutputStream.computeStringSize(4, summary);
    }
    if ((bitField & 0x00000010) != 0) {
      size += CodedOutputStream.computeInt32Size(5, rank);
    }
    if ((bitField & 0x00000020) != 0) {
      size += CodedOutputStream.computeInt32Size(6, count);
    }
    return size;
  }
  
  public static DescriptorMessage parseFrom(CodedInputStream input)
      throws IOException {
    return new DescriptorMessage().mergeFrom(input);
  }
  
  public static DescriptorMessage parseFrom(byte[] data)
      throws InvalidProtocolException {
    // Delegates to NanoMessage.mergeFrom on a fresh instance and casts the result back.
    return (DescriptorMessage) NanoMessage
        .mergeFrom(new DescriptorMessage(), data);
  }
  
  @Override
  public DescriptorMessage mergeFrom(CodedInputStream input)
                        throws IOException {
    while (true) {
      // A tag of 0 ends the message, and the method returns what has been merged so far.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised tags go to parseUnknownField; when it returns false, parsing stops and
          // the message keeps what it has read.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Each case is (field number << 3) | wire type: 10 is field 1 with wire type 2 for name,
        // and 40 is field 5 with wire type 0 for rank.
        case 10: {
          // If a field appears twice, the last value read is the one kept.
          name = input.readString();
          bitField |= 0x00000001;
          break;
        }
        case 18: {
          label = input.readString();
          bitField |= 0x00000002;
          break;
        }
        case 26: {
          title = input.readString();
          bitField |= 0x00000004;
          break;
        }
        case 34: {
          summary = input.readString();
          bitField |= 0x00000008;
          break;
        }
        case 40: {
          rank = input.readInt32();
          bitField |= 0x00000010;
          break;
        }
        case 48: {
          count = input.readInt32();
          bitField |= 0x00000020;
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x01 marks field 1, and each following field takes the next bit, up to 0x20 for count.
   */
  private int bitField;
  // optional string name = 1;
  private String name;
  // optional string label = 2;
  private String label;
  // optional string title = 3;
  private String title;
  // optional string summary = 4;
  private String summary;
  // optional int32 rank = 5;
  private int rank;
  // optional int32 count = 6;
  private int count;
  public DescriptorMessage() {
    clear();
  }
  
  private static volatile DescriptorMessage[] EMPTY_ARRAY;
  
  public static DescriptorMessage[] getEmptyArray() {
    // Double-checked lazy initialisation: the volatile field lets another thread see the finished
    // array without taking the lock, and all callers share one zero-length array.
    if (EMPTY_ARRAY == null) {
      synchronized (Locks.LAZY_INIT_LOCK) {
        if (EMPTY_ARRAY == null) {
          EMPTY_ARRAY = new DescriptorMessage[0];
        }
      }
    }
    return EMPTY_ARRAY;
  }
}
