/*
 * Checks the builder-based record messages against exact wire bytes: packed repeated ints,
 * toBuilder round trips, merging of repeated nested fields in parsing and in builders, and failure
 * of every PARSER on truncated input. Each test compares toByteArray with expected hex, so field
 * order on output is checked along with values.
 */
package com.wf.message;

import static com.wf.message.NanoMessagesTest.hex;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class RecordMessagesTest {

    // Repeated int32 is written packed and read packed or not.
    @Test
    public void writesPackedIntsAndReadsBothForms() throws Exception {
        // Field 1 packed: tag 0A, length 3, then 1 as 01 and 300 as the two-byte varint AC 02.
        byte[] packed = hex("0A 03 01 AC 02");
        assertArrayEquals(packed, IntListRecord.newBuilder().addFirstInts(1).addFirstInts(300).build().toByteArray());
        // The same values as separate unpacked varints (tag 08) are read into the same list and
        // written back packed.
        IntListRecord unpacked = IntListRecord.parseFrom(hex("08 01 08 AC 02"));
        assertEquals(Arrays.asList(1, 300), unpacked.getFirstIntsList());
        assertArrayEquals(packed, unpacked.toByteArray());
        assertArrayEquals(hex("1A 01 78"), IntListRecord.newBuilder().setLabel("x").build().toByteArray());
    }

    // The builder takes label and description each from its own field of the record.
    @Test
    public void recordBuilderMergesEachStringFieldIntoItsOwn() throws Exception {
        // The input bytes double as the assertion message, naming the case that failed.
        for (String bytes : new String[] {"22 01 64", "1A 01 78", "12 01 05 1A 01 78 22 01 64"}) {
            assertArrayEquals(bytes, hex(bytes), IntListRecord.parseFrom(hex(bytes)).toBuilder().build().toByteArray());
        }
    }

    @Test
    public void parsesNamedPageAndMergesItsSubMessage() throws Exception {
        NamedPage message = NamedPage.parseFrom(hex("0A 01 6E 10 02"));
        assertEquals("n", message.getName());
        assertEquals(2, message.getPageNumber());
        assertFalse(message.hasSubMessage());
        assertArrayEquals(hex("0A 01 6E 10 02"), message.toBuilder().build().toByteArray());
        // Field 3 read twice merges into one submessage, written once with length 4.
        NamedPage twice = NamedPage.parseFrom(hex("1A 02 08 01 1A 02 10 02"));
        assertArrayEquals(hex("1A 04 08 01 10 02"), twice.toByteArray());
        NamedPageBuilder builder = NamedPage.newBuilder(twice);
        // Merging adds the name and a third piece of field 3, so the submessage grows from 4 to 6
        // bytes.
        builder.mergeFrom(hex("0A 01 6E 1A 02 18 03"));
        assertArrayEquals(hex("0A 01 6E 1A 06 08 01 10 02 18 03"), builder.build().toByteArray());
    }

    @Test
    public void parsesTextMessage() throws Exception {
        TextMessage message = TextMessage.parseFrom(hex("0A 01 74"));
        assertEquals("t", message.getText());
        assertArrayEquals(hex("0A 01 74"), message.toBuilder().build().toByteArray());
    }

    @Test
    public void buildsSyncSettings() throws Exception {
        // 30 is written as 1E under field 1 and 3 as 03 under field 2.
        SyncSettingsMessage settings = SyncSettingsBuilder.newBuilder().setIntervalSeconds(30).setRetryLimit(3).build();
        assertEquals(30, settings.getIntervalSeconds());
        assertEquals(3, settings.getRetryLimit());
        assertTrue(settings.isInitialized());
        assertArrayEquals(hex("08 1E 10 03"), settings.toByteArray());
        assertEquals(3, SyncSettingsMessage.PARSER.parseFrom(hex("08 1E 10 03")).toBuilder().build().getRetryLimit());
    }

    // RecordMessageBuilder merges a second detail field by field, also through its nested builder.
    @Test
    public void recordBuilderMergesTheDetail() throws Exception {
        // The first mergeDetail has nothing to merge into and sets the detail.
        RecordMessageBuilder builder = RecordMessageBuilder.newBuilder().setCount(2).mergeDetail(Detail.PARSER.parseFrom(hex("08 01")));
        assertTrue(builder.hasDetail());
        builder.mergeDetail(Detail.PARSER.parseFrom(hex("10 02")));
        Record record = builder.build();
        // Field 3 holds the merged detail: 08 01 from the first part and 10 02 from the second.
        assertArrayEquals(hex("10 02 1A 04 08 01 10 02"), record.toByteArray());
        // Changes made through the detail builder appear in the next build but not in the record
        // built before them.
        builder.getDetailBuilder().mergeFrom(hex("18 03"));
        assertArrayEquals(hex("10 02 1A 06 08 01 10 02 18 03"), builder.build().toByteArray());
        assertArrayEquals(hex("10 02 1A 04 08 01 10 02"), record.toByteArray());
        assertEquals(2, Record.PARSER.parseFrom(record.toByteArray()).getCount());
    }

    @Test
    public void truncatedInputFailsEveryParser() {
        AbstractParser<?>[] parsers = {Document.PARSER, IntListRecord.PARSER, NamedPage.PARSER, TextMessage.PARSER,
                MessageData.PARSER, MessageList.PARSER, SyncSettingsMessage.PARSER, Record.PARSER, Item.PARSER};
        for (AbstractParser<?> parser : parsers) {
            // Field 1 claims 5 bytes and has 1; the parser's class name labels any failure.
            assertThrows(parser.getClass().getName(), InvalidMessageException.class, () -> parser.parseFrom(hex("0A 05 61")));
        }
        // After 7 read unpacked, the packed run holds 01 and AC, whose continuation bit promises a
        // byte that never comes; the exception still carries the message with 7 and 1.
        InvalidMessageException e = assertThrows(InvalidMessageException.class,
                () -> IntListRecord.parseFrom(hex("08 07 0A 02 01 AC")));
        assertEquals(Arrays.asList(7, 1), ((IntListRecord) e.getUnfinishedMessage()).getFirstIntsList());
    }
}
