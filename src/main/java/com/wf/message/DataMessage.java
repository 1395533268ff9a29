/*
 * Holds six optional fields of a message, together with a bitmask that records which fields were
 * explicitly set, and converts them to and from a tagged binary stream. mergeFrom reads tags in a
 * loop and sets each field along with its bit. writeTo and computeSerializedSize emit only the
 * fields whose bit is set, using the same field numbers, and then defer to the superclass. clear,
 * which the constructor calls, restores the defaults and empties the mask, so an unset count reads
 * as 25 while hasCount reports false.
 */
package com.wf.message;

import java.io.IOException;

public final class DataMessage extends AbstractMessage {
   /**
    * Delegates parsing of the byte array to NanoMessage.mergeFrom on a fresh, cleared instance and
    * casts the returned message back.
    */
   public static DataMessage parseFrom(final byte[] input) throws InvalidProtocolException {
      return (DataMessage) NanoMessage.mergeFrom(new DataMessage(), input);
   }

   public static DataMessage parseFrom(final CodedInputStream input) throws IOException {
      return new DataMessage().mergeFrom(input);
   }

   @Override
   public DataMessage mergeFrom(final CodedInputStream input) throws IOException {
      // Reads until a tag of 0 or until an unknown field is refused. Fields absent from the input
      // keep their current values, and when a tag appears twice the later value wins. Each case
      // value is the field number used by writeTo times eight plus a small code, e.g. 25 = 3*8 + 1
      // for ratio and 34 = 4*8 + 2 for title.
      while (true) {
         final int tag = input.readTag();
         switch (tag) {
         case 0:
            return this;
         case 8:
            this.enabled = input.readBool();
            this.bits |= 0x1;
            break;
         case 16:
            this.count = input.readInt32();
            this.bits |= 0x2;
            break;
         case 25:
            this.ratio = input.readDouble();
            this.bits |= 0x4;
            break;
         case 34:
            this.title = input.readString();
            this.bits |= 0x8;
            break;
         case 42:
            this.author = input.readString();
            this.bits |= 0x10;
            break;
         case 50:
            this.summary = input.readString();
            this.bits |= 0x20;
            break;
         default:
            // Unrecognised tags go to parseUnknownField; when it returns false, parsing stops and
            // the partly filled message is returned.
            if (!this.parseUnknownField(input, tag)) {
               return this;
            }
            break;
         }
      }
   }

   @Override
   public void writeTo(final CodedOutputStream output) throws IOException {
      // A field is written only when its bit is set, so a value explicitly set to its default,
      // such as setCount(25), is still written while an untouched field is not.
      if ((this.bits & 0x1) != 0) {
         output.writeBool(1, this.enabled);
      }
      if ((this.bits & 0x2) != 0) {
         output.writeInt32(2, this.count);
      }
      if ((this.bits & 0x4) != 0) {
         output.writeDouble(3, this.ratio);
      }
      if ((this.bits & 0x8) != 0) {
         output.writeString(4, this.title);
      }
      if ((this.bits & 0x10) != 0) {
         output.writeString(5, this.author);
      }
      if ((this.bits & 0x20) != 0) {
         output.writeString(6, this.summary);
      }
      // Superclass output follows the six known fields.
      super.writeTo(output);
   }

   public DataMessage() {
      clear();
   }

   public static DataMessage[] emptyArray() {
      // Lazily creates one shared zero-length array. The second null check under
      // Locks.LAZY_INIT_LOCK keeps two threads that both saw null from each creating one, and the
      // volatile field publishes the reference.
      if (DataMessage.emptyCache == null) {
         synchronized (Locks.LAZY_INIT_LOCK) {
            if (DataMessage.emptyCache == null) {
               DataMessage.emptyCache = new DataMessage[0];
            }
         }
      }
      return DataMessage.emptyCache;
   }

   @Override
   public int computeSerializedSize() {
      // Starts from the superclass size and adds each set field with the same conditions and field
      // numbers as writeTo; the two must be changed together so the computed size matches the
      // bytes written.
      int size = super.computeSerializedSize();
      if ((this.bits & 0x1) != 0) {
         size += CodedOutputStream.computeBoolSize(1, this.enabled);
      }
      if ((this.bits & 0x2) != 0) {
         size += CodedOutputStream.computeInt32Size(2, this.count);
      }
      if ((this.bits & 0x4) != 0) {
         size += CodedOutputStream.computeDoubleSize(3, this.ratio);
      }
      if ((this.bits & 0x8) != 0) {
         size += CodedOutputStream.computeStringSize(4, this.title);
      }
      if ((this.bits & 0x10) != 0) {
         size += CodedOutputStream.computeStringSize(5, this.author);
      }
      if ((this.bits & 0x20) != 0) {
         size += CodedOutputStream.computeStringSize(6, this.summary);
      }
      return size;
   }

   public boolean hasAuthor() {
      return (this.bits & 0x10) != 0;
   }

   private static volatile DataMessage[] emptyCache;

   private boolean enabled;

   private int count;

   private double ratio;

   private String title;

   private String author;

   private String summary;

   /**
    * Has-bits: 0x1 enabled, 0x2 count, 0x4 ratio, 0x8 title, 0x10 author, 0x20 summary.
    */
   private int bits;

   /**
    * Returns every field to its default, clears all has-bits and also resets the inherited
    * children and memoizedSize fields; returns this for chaining.
    */
   public DataMessage clear() {
      this.bits = 0;
      this.enabled = false;
      this.count = 25;
      this.ratio = 0.007;
      this.title = "";
      this.author = "";
      this.summary = "";
      this.children = null;
      this.memoizedSize = -1;
      return this;
   }

   public boolean getEnabled() {
      return this.enabled;
   }

   public boolean hasEnabled() {
      return (this.bits & 0x1) != 0;
   }

   public int getCount() {
      return this.count;
   }

   public boolean hasCount() {
      return (this.bits & 0x2) != 0;
   }

   public double getRatio() {
      return this.ratio;
   }

   public boolean hasRatio() {
      return (this.bits & 0x4) != 0;
   }

   public String getTitle() {
      return this.title;
   }

   public boolean hasTitle() {
      return (this.bits & 0x8) != 0;
   }

   public String getAuthor() {
      return this.author;
   }

   public boolean hasSummary() {
      return (this.bits & 0x20) != 0;
   }

   public String getSummary() {
      return this.summary;
   }

   public DataMessage setEnabled(final boolean value) {
      this.enabled = value;
      this.bits |= 0x1;
      return this;
   }

   public DataMessage setCount(final int value) {
      this.count = value;
      this.bits |= 0x2;
      return this;
   }

   public DataMessage setRatio(final double value) {
      this.ratio = value;
      this.bits |= 0x4;
      return this;
   }

   /**
    * The string setters reject null with NullPointerException before touching the field, so a
    * failed call leaves both the value and the bit unchanged.
    */
   public DataMessage setTitle(final String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.title = value;
      this.bits |= 0x8;
      return this;
   }

   public DataMessage setAuthor(final String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.author = value;
      this.bits |= 0x10;
      return this;
   }

   public DataMessage setSummary(final String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.summary = value;
      this.bits |= 0x20;
      return this;
   }

   /**
    * Each clear method restores its field's default and drops its bit, so writeTo and
    * computeSerializedSize skip that field.
    */
   public DataMessage clearEnabled() {
      this.enabled = false;
      this.bits &= ~0x1;
      return this;
   }

   public DataMessage clearCount() {
      this.count = 25;
      this.bits &= ~0x2;
      return this;
   }

   public DataMessage clearRatio() {
      this.ratio = 0.007;
      this.bits &= ~0x4;
      return this;
   }

   public DataMessage clearTitle() {
      this.title = "";
      this.bits &= ~0x8;
      return this;
   }

   public DataMessage clearAuthor() {
      this.author = "";
      this.bits &= ~0x10;
      return this;
   }

   public DataMessage clearSummary() {
      this.summary = "";
      this.bits &= ~0x20;
      return this;
   }
}
