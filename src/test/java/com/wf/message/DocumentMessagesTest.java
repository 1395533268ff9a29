/*
 * Round-trips message classes through their builders, byte output and parsers: Document with
 * scalar and item fields, MessageData with items, and MessageList holding Documents. Expected
 * encodings are written as hex through NanoMessagesTest.hex and compared byte for byte with
 * toByteArray, and again after a rebuild through toBuilder. Other tests check that a built message
 * stays fixed while its builder, or a nested builder taken from it, keeps changing, and that items
 * lacking a required field fail both build and parse.
 */
package com.wf.message;

import static com.wf.message.NanoMessagesTest.hex;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DocumentMessagesTest {

    /**
     * Sets both text and the boolean value; an Item with text alone counts as uninitialized, as
     * the last test shows.
     */
    private static Item item(String text) {
        return Item.newBuilder().setText(text).setBooleanValue(true).build();
    }

    // Build, write, parse back.
    @Test
    public void buildsWritesAndParsesADocument() throws Exception {
        byte[] bytes = hex("1A 01 61 20 05 28 07 31 00 00 00 00 00 00 F8 3F");
        Document document = Document.newBuilder().setLabel("a").setTimestamp(5).setRevision(7).setWeight(1.5).build();
        // The encoding must match byte for byte; parsing it back returns each field, and hasNote
        // is false since no note was set.
        assertArrayEquals(bytes, document.toByteArray());
        Document parsed = Document.parseFrom(bytes);
        assertEquals("a", parsed.getLabel());
        assertEquals(5, parsed.getTimestamp());
        assertEquals(7, parsed.getRevision());
        assertEquals(1.5, parsed.getWeight(), 0);
        assertFalse(parsed.hasNote());
        // Rebuilding the parsed message through toBuilder gives the same bytes again.
        assertArrayEquals(bytes, parsed.toBuilder().build().toByteArray());
    }

    // A built message keeps its item list while the builder goes on, also through nested builders.
    @Test
    public void builtItemListsDoNotChangeAfterTheBuild() {
        DocumentBuilder builder = Document.newBuilder().addItem(item("t"));
        Document first = builder.build();
        // Adding to the builder after a build does not reach first, which keeps its single item.
        builder.addItem(item("u"));
        assertEquals(1, first.getItemsCount());
        assertEquals(2, builder.build().getItemsCount());

        // The nested builder stays tied to the parent: each setText shows in the parent's next
        // build but never in a message built earlier.
        ItemMessageBuilder nested = (ItemMessageBuilder) builder.getItemsBuilder(0);
        nested.setText("v");
        Document second = builder.build();
        nested.setText("w");
        assertEquals("v", second.getItems(0).getText());
        assertEquals("w", builder.build().getItems(0).getText());
        assertEquals("t", first.getItems(0).getText());
        assertArrayEquals(hex("12 05 0A 01 77 10 01 12 05 0A 01 75 10 01"), builder.build().toByteArray());
    }

    // MessageDataParser is MessageData's parser.
    @Test
    public void parsesMessageDataItems() throws Exception {
        byte[] bytes = hex("0A 05 0A 01 74 10 01");
        // A separate MessageDataParser instance parses as MessageData.parseFrom does, and empty
        // input gives a message with no items.
        MessageData data = new MessageDataParser().parseFrom(bytes);
        assertEquals(1, data.getItemsCount());
        assertEquals("t", data.getItems(0).getText());
        assertArrayEquals(bytes, MessageData.parseFrom(bytes).toBuilder().build().toByteArray());
        assertEquals(0, MessageData.parseFrom(new byte[0]).getItemsCount());
    }

    // A list of Documents with its flag; asking for the nested builders moves the list into them.
    @Test
    public void buildsAMessageList() throws Exception {
        MessageListBuilder builder = MessageListBuilder.newBuilder().setEnabled(true)
                .addMessage(Document.newBuilder().setLabel("a").build());
        MessageList list = builder.build();
        assertEquals(1, list.getMessageCount());
        assertTrue(list.getEnabled());
        byte[] bytes = hex("08 01 12 03 1A 01 61");
        assertArrayEquals(bytes, list.toByteArray());
        assertArrayEquals(bytes, MessageList.PARSER.parseFrom(bytes).toByteArray());

        // Asking for the nested builders moves the list into them, so editing one changes the next
        // build while list, built before, still holds a.
        builder.getMessageBuilders().get(0).setLabel("b");
        assertEquals("b", builder.build().getMessage(0).getLabel());
        assertEquals("a", list.getMessage(0).getLabel());

        // A change two builders down reaches the list's next build.
        ItemMessageBuilder item = (ItemMessageBuilder) builder.getMessageBuilder(0).addItemsBuilder();
        item.setText("i").setBooleanValue(true);
        assertEquals("i", builder.build().getMessage(0).getItems(0).getText());
        item.setText("j");
        assertEquals("j", builder.build().getMessage(0).getItems(0).getText());
    }

    @Test
    public void uninitializedItemsFailTheBuildAndTheParse() throws Exception {
        Item partial = ItemMessageBuilder.newBuilder().setText("t").buildPartial();
        // build checks nested items, so a partial Item fails Document.build; built partially, the
        // Document then fails MessageList.build, one level further up.
        assertThrows(IllegalStateException.class, () -> Document.newBuilder().addItem(partial).build());
        Document holdingPartial = Document.newBuilder().addItem(partial).buildPartial();
        assertThrows(IllegalStateException.class,
                () -> MessageListBuilder.newBuilder().addMessage(holdingPartial).build());

        byte[] bytes = hex("0A 03 0A 01 74");
        // parsePartialFrom accepts bytes for an item with text only and returns a message that
        // reports itself uninitialized.
        assertFalse(MessageData.PARSER.parsePartialFrom(CodedInputStream.newInstance(bytes, 0, bytes.length),
                ExtensionRegistryLite.getEmptyRegistry()).isInitialized());
        // parseFrom on the same bytes throws, yet the exception carries the partly parsed message
        // with its one item.
        InvalidMessageException e = assertThrows(InvalidMessageException.class, () -> MessageData.parseFrom(bytes));
        assertEquals(1, ((MessageData) e.getUnfinishedMessage()).getItemsCount());
        assertThrows(InvalidMessageException.class, () -> Document.parseFrom(hex("12 03 0A 01 74")));
    }
}
