/*
 * Checks RequestMessage and its builder: toBuilder round trips, unknown enum numbers, merging of
 * the nested field 8, parsing from each input source and from length-prefixed streams, unknown
 * fields of each wire type, Java serialization, and the partial message kept when parsing fails.
 * Most tests compare rebuilt bytes with the input, so a field that toBuilder or a merge drops or
 * moves changes the result.
 */
package com.wf.message;

import static com.wf.message.NanoMessagesTest.hex;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RequestMessageTest {

    // toBuilder puts every field of the message back in its own place in the builder.
    @Test
    public void toBuilderKeepsEachField() throws Exception {
        // Fields 1, 2, 3, 6, 7 and 9: the name, title, count 3, description, summary and timeout
        // 7.
        byte[] bytes = hex("0A 01 61 12 01 62 18 03 32 01 63 3A 01 64 48 07");
        RequestMessageBuilder builder = RequestMessage.parseFrom(bytes).toBuilder();
        assertEquals("a", builder.getName());
        assertEquals("b", builder.getTitle());
        assertEquals("c", builder.getDescription());
        assertEquals("d", builder.getSummary());
        assertEquals(7, builder.getTimeoutMillis());
        assertArrayEquals(bytes, builder.build().toByteArray());
        // With only field 2 present the rebuilt message writes only field 2, so unset fields add
        // no bytes.
        assertArrayEquals(hex("12 01 62"), RequestMessage.parseFrom(hex("12 01 62")).toBuilder().build().toByteArray());
    }

    // An enum number Level does not know stays unset and is written back as read.
    @Test
    public void keepsUnknownEnumValues() throws Exception {
        // Tag 0x20 is field 4 with value 99, a number Level has no constant for.
        RequestMessage message = RequestMessage.parseFrom(hex("20 63"));
        assertFalse(message.hasLevel());
        assertSame(Level.DEFAULT, message.getLevel());
        assertArrayEquals(hex("20 63"), message.toByteArray());
    }

    // Field 8 read twice is merged, not replaced; the builder merges the same way.
    @Test
    public void mergesTheNestedSettings() throws Exception {
        // Field 8 (tag 0x42) appears twice and is written once, merged to length 4.
        assertArrayEquals(hex("42 04 08 01 10 02"),
                RequestMessage.parseFrom(hex("42 02 08 01 42 02 10 02")).toByteArray());
        RequestMessage first = RequestMessage.newBuilder().setExtension(RequestSettings.PARSER.parseFrom(hex("08 01"))).build();
        assertTrue(first.hasExtension());
        RequestMessage merged = first.toBuilder().mergeExtension(RequestSettings.PARSER.parseFrom(hex("10 02"))).build();
        assertArrayEquals(hex("42 04 08 01 10 02"), merged.toByteArray());
    }

    // A nested builder's changes reach the message built after them, also after an earlier build.
    @Test
    public void nestedBuilderChangesReachTheBuild() throws Exception {
        RequestMessageBuilder builder = RequestMessage.newBuilder();
        RequestSettingsBuilder settings = builder.getExtensionBuilder();
        // Taking the nested builder already marks field 8 present, so even an empty build writes
        // "42 00".
        assertArrayEquals(hex("42 00"), builder.build().toByteArray());
        settings.mergeFrom(hex("08 01"));
        // Each build reads the nested builder's current contents, so later merges show up in later
        // builds.
        assertArrayEquals(hex("42 02 08 01"), builder.build().toByteArray());
        settings.mergeFrom(hex("10 02"));
        assertArrayEquals(hex("42 04 08 01 10 02"), builder.build().toByteArray());
    }

    // Every source parses to the same message.
    @Test
    public void parsesFromEverySource() throws Exception {
        RequestMessage message = RequestMessage.newBuilder().setName("x").setCount(3).build();
        byte[] bytes = message.toByteArray();
        assertEquals(3, RequestMessage.parseFrom(message.toByteString()).getCount());
        assertEquals(3, RequestMessage.parseFrom(new ByteArrayInputStream(bytes)).getCount());
        assertEquals(3, RequestMessage.parseFrom(CodedInputStream.newInstance(bytes, 0, bytes.length)).getCount());
        assertEquals("x", new RequestMessageParser().parseFrom(bytes).getName());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each message goes out with its length as a varint prefix, letting the two be read back
        // one at a time.
        message.writeDelimitedTo(out);
        RequestMessage.newBuilder().setCount(5).build().writeDelimitedTo(out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(3, RequestMessage.parseDelimitedFrom(in).getCount());
        assertEquals(5, RequestMessage.parseDelimitedFrom(in).getCount());
        // At a clean end of stream parseDelimitedFrom returns null instead of throwing.
        assertNull(RequestMessage.parseDelimitedFrom(in));
    }

    // Fields the message does not declare (groups, fixed32, fixed64) come back in field order.
    @Test
    public void keepsUnknownFieldsOfEveryWireType() throws Exception {
        // Field 11 fixed32, field 10 as a group holding a varint, and field 12 fixed64; output is
        // reordered to fields 10, 11, 12.
        byte[] bytes = hex("5D 01 02 03 04 53 08 01 54 61 01 02 03 04 05 06 07 08");
        assertArrayEquals(hex("53 08 01 54 5D 01 02 03 04 61 01 02 03 04 05 06 07 08"),
                RequestMessage.parseFrom(bytes).toByteArray());
    }

    @Test
    public void survivesJavaSerialization() throws Exception {
        // Includes the unknown enum value 99, which must survive the round trip too.
        RequestMessage message = RequestMessage.parseFrom(hex("0A 01 78 20 63"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ObjectOutputStream(out).writeObject(message);
        Object copy = new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
        assertArrayEquals(message.toByteArray(), ((RequestMessage) copy).toByteArray());
    }

    // The builder-side merge helpers.
    @Test
    public void mergesDelimitedAndRawInputIntoTheBuilder() throws Exception {
        RequestMessageBuilder builder = RequestMessage.newBuilder();
        // "02" is the length prefix of the two bytes that set count 3; an empty stream makes the
        // method return false.
        assertTrue(builder.mergeDelimitedFrom(new ByteArrayInputStream(hex("02 18 03"))));
        assertEquals(3, builder.getCount());
        assertFalse(builder.mergeDelimitedFrom(new ByteArrayInputStream(new byte[0])));

        // A plain merge sets the name and keeps the count already in the builder.
        builder.mergeFrom(hex("0A 01 78"));
        assertEquals("x", builder.getName());
        assertEquals(3, builder.getCount());
    }

    @Test
    public void addAllRejectsNullsBeforeAdding() {
        List<Object> target = new ArrayList<Object>();
        // The null makes the call throw before anything is added, so the target stays empty.
        assertThrows(NullPointerException.class, () -> AbstractMessageLite.addAll(Arrays.asList("a", null), target));
        assertTrue(target.isEmpty());
        AbstractMessageLite.addAll(Arrays.asList("a", "b"), target);
        assertEquals(Arrays.asList("a", "b"), target);
    }

    @Test
    public void rejectsBrokenInput() {
        // Count 3 is read before the name's length runs past the input, and the exception carries
        // that partial message.
        InvalidMessageException truncated = assertThrows(InvalidMessageException.class,
                () -> RequestMessage.parseFrom(hex("18 03 0A 05 78")));
        assertEquals(3, ((RequestMessage) truncated.getUnfinishedMessage()).getCount());
        // An over-long varint, tag 0, an unmatched end-group, wire type 6, and a negative length.
        for (String broken : new String[] {"18 FF FF FF FF FF FF FF FF FF FF 01", "00", "0C", "0E 01", "0A FF FF FF FF 0F"}) {
            assertThrows(broken, InvalidMessageException.class, () -> RequestMessage.parseFrom(hex(broken)));
        }
        // A length prefix whose continuation bit is set with no further byte.
        assertThrows(InvalidMessageException.class,
                () -> RequestMessage.parseDelimitedFrom(new ByteArrayInputStream(hex("85"))));
        RequestMessageBuilder builder = RequestMessage.newBuilder();
        assertThrows(InvalidMessageException.class, () -> builder.mergeFrom(hex("18 07 0A 05 78")));
        // The builder keeps the count read before the failure.
        assertEquals(7, builder.getCount());
    }
}
