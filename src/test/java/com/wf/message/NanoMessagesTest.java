/*
 * Checks the hand-written message classes against exact protobuf wire bytes: serializing, parsing
 * and merging, unknown fields and typed extensions, cloning and field equality, nested and
 * repeated messages, and refusal of malformed input. The helpers hex and serialize are shared with
 * the other test classes. serialize sizes its array by getSerializedSize before writing, so a size
 * that disagrees with what writeTo produces shows up as an exception or a wrong array.
 */
package com.wf.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

public class NanoMessagesTest {

  /**
   * Splits on runs of spaces after trimming; blank text gives an empty array because splitting an
   * empty string still yields one empty part. Each pair is parsed base 16 and cast, so "FF"
   * becomes 255 and then byte -1.
   */
  static byte[] hex(String text) {
    String[] parts = text.trim().split(" +");
    byte[] result = new byte[text.trim().isEmpty() ? 0 : parts.length];
    for (int i = 0; i < result.length; i++) {
      result[i] = (byte) Integer.parseInt(parts[i], 16);
    }
    return result;
  }

  /**
   * The array is exactly the reported size; writing more than that makes writeTo throw
   * IOException, as the last test shows.
   */
  static byte[] serialize(NanoMessage message) throws IOException {
    byte[] result = new byte[message.getSerializedSize()];
    message.writeTo(CodedOutputStream.newInstance(result));
    return result;
  }

  @Test
  public void buildsAndSerializes() throws IOException {
    DataMessage data = new DataMessage().setCount(7).setTitle("abc");
    // 7 bytes: tag 0x10 (field 2, varint) and 07, then tag 0x22 (field 4, length-delimited),
    // length 03 and the three bytes of "abc".
    assertEquals(7, data.getSerializedSize());
    assertArrayEquals(hex("10 07 22 03 61 62 63"), serialize(data));
    // An int of -1 is sign-extended to 64 bits before varint encoding, giving nine FF bytes and a
    // final 01, ten in all.
    assertArrayEquals(hex("10 FF FF FF FF FF FF FF FF FF 01"), serialize(new DataMessage().setCount(-1)));
    assertArrayEquals(hex("0A 02 68 69"), serialize(new NameMessage().setName("hi")));
    assertArrayEquals(hex("0A 01 6E 28 05"), serialize(new DescriptorMessage().setName("n").setRank(5)));
    assertArrayEquals(hex("12 01 61 48 01"), serialize(new ProfileRecord().setLabel("a").setCount(1)));
  }

  @Test
  public void parsesAndMerges() throws IOException {
    DataMessage data = DataMessage.parseFrom(hex("10 07 22 03 61 62 63"));
    assertEquals(7, data.getCount());
    assertEquals("abc", data.getTitle());
    // Field 3 was absent, so hasRatio is false while the getter still returns the declared default
    // 0.007.
    assertFalse(data.hasRatio());
    assertEquals(0.007, data.getRatio(), 0);
    assertEquals(-1, DataMessage.parseFrom(hex("10 FF FF FF FF FF FF FF FF FF 01")).getCount());

    // Tag 0x19 is field 3 as fixed64; the little-endian bytes form the IEEE double 0.5. Merging
    // sets only that field, so the title read earlier stays.
    data.mergeFrom(CodedInputStream.newInstance(hex("19 00 00 00 00 00 00 E0 3F")));
    assertEquals("abc", data.getTitle());
    assertEquals(0.5, data.getRatio(), 0);
    assertEquals(5, DescriptorMessage.parseFrom(CodedInputStream.newInstance(hex("0A 01 6E 28 05"))).getRank());
  }

  @Test
  public void keepsUnknownFieldsInFieldOrder() throws IOException {
    // Tag 0x18 (field 3, varint) is not a NameMessage field, yet it is kept and written back after
    // the name.
    NameMessage name = NameMessage.parseFrom(hex("0A 01 78 18 05"));
    assertEquals("x", name.getName());
    assertArrayEquals(hex("0A 01 78 18 05"), serialize(name));
    // Unknown fields come out sorted by field number: field 3 first, then both field-5 values in
    // the order they arrived.
    assertArrayEquals(hex("18 02 28 01 28 03"), serialize(NameMessage.parseFrom(hex("28 01 18 02 28 03"))));
    // Field 1 as a group (0B ... 0C) holding a varint and a fixed64, followed by field 2 as
    // fixed32; the group and its contents round-trip byte for byte.
    byte[] group = hex("0B 08 01 11 01 02 03 04 05 06 07 08 0C 15 01 02 03 04");
    assertArrayEquals(group, serialize(DescriptorMessage.parseFrom(group)));
    // clear drops the stored unknown field too, leaving nothing to write.
    assertEquals(0, new NameMessage().mergeFrom(CodedInputStream.newInstance(hex("18 05"))).clear().getSerializedSize());
  }

  @Test
  public void typedExtensionsAreSetReadAndRemoved() throws IOException {
    // The number is the whole wire tag, not a field number: 800 encodes as varint A0 06, which is
    // field 100 with wire type 0; the value 42 is 2A.
    TypeSpec number = new TypeSpec(Integer.class, 800);
    DataMessage data = new DataMessage();
    data.setField(number, 42);
    assertArrayEquals(hex("A0 06 2A"), serialize(data));

    DataMessage parsed = DataMessage.parseFrom(hex("A0 06 2A"));
    assertTrue(parsed.hasField(number));
    assertEquals(42, parsed.getField(number));
    // Setting null removes the extension rather than storing a null value.
    parsed.setField(number, null);
    assertFalse(parsed.hasField(number));
    assertNull(parsed.getField(number));

    TypeSpec names = new TypeSpec(String[].class, 810);
    TypeSpec nested = new TypeSpec(NameMessage.class, 818);
    // Tag 810 (field 101, length-delimited) occurs twice and reads as a two-element String array;
    // tag 818 wraps the bytes of a NameMessage whose name is "z".
    NameMessage other = NameMessage.parseFrom(hex("AA 06 01 61 AA 06 01 62 B2 06 03 0A 01 7A"));
    assertArrayEquals(new String[] {"a", "b"}, (String[]) other.getField(names));
    assertEquals("z", ((NameMessage) other.getField(nested)).getName());
    assertArrayEquals(hex("AA 06 01 61 AA 06 01 62 B2 06 03 0A 01 7A"), serialize(other));
  }

  @Test
  public void clonesCompareAndHash() throws Exception {
    TypeSpec number = new TypeSpec(Integer.class, 800);
    NameMessage original = NameMessage.parseFrom(hex("0A 01 78 18 05"));
    original.setField(number, 42);
    // The clone gets its own extension storage: changing the copy's value later leaves the
    // original at 42.
    NameMessage copy = (NameMessage) original.clone();
    assertNotSame(original, copy);
    assertTrue(copy.equalsFields(original));
    assertEquals(original.hashFields(), copy.hashFields());
    assertEquals(42, copy.getField(number));
    assertArrayEquals(serialize(original), serialize(copy));

    copy.setField(number, 7);
    assertEquals(42, original.getField(number));
    assertFalse(copy.equalsFields(original));

    // The extension arrives here as raw bytes rather than through setField, yet the message counts
    // as equal to the original with the same hash.
    NameMessage sameBytes = NameMessage.parseFrom(hex("0A 01 78 18 05 A0 06 2A"));
    assertTrue(sameBytes.equalsFields(original));
    assertEquals(original.hashFields(), sameBytes.hashFields());
    assertTrue(new NameMessage().equalsFields(new NameMessage()));
    assertEquals(0, new NameMessage().hashFields());

    CloneableBase base = new CloneableBase();
    assertNotSame(base, base.clone());
  }

  @Test
  public void readsRepeatedAndNestedMessages() throws IOException {
    // Tag 0x2A is field 5, length-delimited; two empty items still give two array entries and two
    // "2A 00" on output.
    CacheRecord record = CacheRecord.parseFrom(hex("2A 00 2A 00"));
    assertEquals(2, record.items.length);
    assertArrayEquals(hex("2A 00 2A 00"), serialize(record));
    record = CacheRecord.parseFrom(hex("2A 02 08 01 18 03 2A 00"));
    assertEquals(3, record.getCount());
    assertEquals(2, record.items.length);
    // Output puts count (field 3) before the items (field 5), whatever the input order.
    assertArrayEquals(hex("18 03 2A 02 08 01 2A 00"), serialize(record));

    // An empty nested message is still present and is written back as "0A 00".
    ProfileRecord profile = ProfileRecord.parseFrom(hex("0A 00"));
    assertNotNull(profile.nested);
    assertArrayEquals(hex("0A 00"), serialize(profile));
    profile = ProfileRecord.parseFrom(hex("0A 02 08 01 0A 02 10 02"));
    // Two occurrences of field 1 merge into one nested message carrying both inner fields, so its
    // length becomes 4.
    assertArrayEquals(hex("0A 04 08 01 10 02"), serialize(profile));
  }

  /**
   * Passes only when parseFrom throws InvalidProtocolException; any other exception escapes and
   * fails the calling test.
   */
  static void assertRejected(String bytes) {
    try {
      NameMessage.parseFrom(hex(bytes));
      fail("accepted " + bytes);
    } catch (InvalidProtocolException expected) {
      // the input is not a well-formed message
    }
  }

  @Test
  public void rejectsMalformedInput() {
    // Length 5 is declared but only one byte follows.
    assertRejected("0A 05 61");
    // A varint tag with no value after it.
    assertRejected("18");
    assertRejected("19 00 00");
    assertRejected("1D 00");
    // A varint running past ten bytes cannot fit in 64 bits.
    assertRejected("18 FF FF FF FF FF FF FF FF FF FF 01");
    // The length varint decodes to 2^32-1, which is -1 as an int, so the length is negative.
    assertRejected("0A FF FF FF FF 0F");
    // Tag 02 names field 0, which no message may use.
    assertRejected("02 00");
    // Wire type 6 does not exist.
    assertRejected("1E 00");
    // Group 1 opens but the end tag 0x14 closes field 2.
    assertRejected("0B 14");
    // An end-group tag with nothing open.
    assertRejected("0C");
    // The inner group is never closed.
    assertRejected("0B 0C 0B");
    // 100 nested groups, each properly closed, must still be refused because of the nesting depth.
    StringBuilder deep = new StringBuilder();
    for (int i = 0; i < 100; i++) {
      deep.insert(0, "0B ").append(" 0C");
    }
    assertRejected(deep.toString());
    try {
      // The submessage declares 3 bytes while only 2 remain.
      ProfileRecord.parseFrom(hex("0A 03 08 01"));
      fail("accepted a truncated submessage");
    } catch (InvalidProtocolException expected) {
      // the submessage's length runs past the end
    }
  }

  @Test(expected = IOException.class)
  public void refusesToWritePastTheBuffer() throws IOException {
    // Field 1 with "hi" takes four bytes, one more than the array holds.
    new NameMessage().setName("hi").writeTo(CodedOutputStream.newInstance(new byte[3]));
  }
}
