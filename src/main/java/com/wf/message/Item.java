/*
 * Holds one Item message: a presence bit mask, a text kept as either a String or UTF-8 bytes, a
 * boolean, and the unknown fields. Parsing runs through the private stream constructor. Building
 * runs through the public constructor, after which ItemMessageBuilder fills the fields through the
 * static setters at the end of the class. The text switches lazily between its two forms, and the
 * encoded size is cached after it is first computed.
 */
package com.wf.message;

import java.io.IOException;

/**
 * One item of Document and MessageData: a required text (field 1) and a required boolean value
 * (field 2). ItemMessageBuilder is its builder; an item missing either field is not initialized.
 */
public final class Item extends GeneratedMessageBase implements ItemOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * parsePartialFrom does not check the required fields, so bytes missing the text or the
     * boolean parse into an Item whose isInitialized is false.
     */
    public static AbstractParser<Item> PARSER = new AbstractParser<Item>() {
        @Override
        public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return new Item(input, extensionRegistry);
        }
    };

    /**
     * No field is set, so hasText, hasBooleanValue and isInitialized are all false, and
     * ItemMessageBuilder.mergeFrom skips this instance by identity.
     */
    private static final Item DEFAULT_INSTANCE = new Item(UnknownFieldSet.getDefaultInstance());

    // Bit 1: text is set; bit 2: booleanValue is set.
    private int bitField0;
    // Holds either a String or a ByteString.
    private Object text = "";
    private boolean booleanValue;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means the size is not yet computed, and getSerializedSize replaces it.
     */
    private int memoizedSerializedSize = -1;

    private Item(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
    }

    /**
     * Leaves the fields at their defaults for buildPartial to set, and does not read the marker
     * argument.
     */
    public Item(AbstractBuilder builder, AccessMarker marker) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        UnknownFieldSetBuilder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type, so 10 is field 1 length-delimited and
                // 16 is field 2 varint, while 0 ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0 |= 1;
                        text = input.readBytes();
                        break;
                    case 16:
                        bitField0 |= 2;
                        booleanValue = input.readBool();
                        break;
                    default:
                        // A false return, as for an end-group tag, stops reading, and any other
                        // unknown tag is kept.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidMessageException e) {
            // The partly read Item travels with the exception so that ItemMessageBuilder.mergeFrom
            // can still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so an unfinished Item still holds the unknown fields read
            // before the fault.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Item getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasText() {
        return (bitField0 & 1) == 1;
    }

    @Override
    public String getText() {
        Object ref = text;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only for valid UTF-8, so invalid bytes are decoded on every
        // call and stay as bytes for getTextBytes.
        if (bs.isValidUtf8()) {
            text = s;
        }
        return s;
    }

    @Override
    public ByteString getTextBytes() {
        Object ref = text;
        // A String is encoded once and replaced by its bytes, which writeTo and getSerializedSize
        // then reuse.
        if (ref instanceof String) {
            text = ByteString.copyFromUtf8((String) ref);
        }
        return (ByteString) text;
    }

    @Override
    public boolean hasBooleanValue() {
        return (bitField0 & 2) == 2;
    }

    @Override
    public boolean getBooleanValue() {
        return booleanValue;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Both fields are required.
     */
    @Override
    public boolean isInitialized() {
        return hasText() && hasBooleanValue();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (hasText()) {
            output.writeBytes(1, getTextBytes());
        }
        if (hasBooleanValue()) {
            output.writeBool(2, booleanValue);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // For example, text "ab" and a set boolean give 1 tag + 1 length + 2 bytes = 4, plus 1 tag
        // + 1 value = 2, so 6 before the unknown fields.
        size = 0;
        if (hasText()) {
            size += CodedOutputStream.computeBytesSize(1, getTextBytes());
        }
        if (hasBooleanValue()) {
            size += CodedOutputStream.computeBoolSize(2, booleanValue);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(Item.class, ItemMessageBuilder.class);
    }

    @Override
    public AbstractParser<Item> getParserForType() {
        return PARSER;
    }

    public static ItemMessageBuilder newBuilder() {
        return ItemMessageBuilder.newBuilder();
    }

    @Override
    public ItemMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ItemMessageBuilder newBuilderForType(BuilderParent parent) {
        return new ItemMessageBuilder(parent, null);
    }

    @Override
    public ItemMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    // Static field access for ItemMessageBuilder, which stores its values straight into the result.
    static Object setText(Item message, Object value) {
        return message.text = value;
    }

    static Object getTextObject(Item message) {
        return message.text;
    }

    static boolean setBooleanValue(Item message, boolean value) {
        return message.booleanValue = value;
    }

    /**
     * buildPartial sets the bits last, so the bits alone decide hasText and hasBooleanValue,
     * whatever text and booleanValue hold.
     */
    static int setBitField0(Item message, int value) {
        return message.bitField0 = value;
    }
}
