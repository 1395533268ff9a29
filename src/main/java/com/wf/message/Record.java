/*
 * Represents a message with three optional fields whose presence is tracked in one bit field, and
 * reads and writes it in a tag-based binary form. The stream constructor, reached through PARSER,
 * loops over tags, filling known fields and collecting the rest as unknown fields. writeTo and
 * getSerializedSize emit the set fields in field order, followed by those unknown fields.
 * RecordMessageBuilder creates instances through the public constructor and then stores values
 * directly with the static assign methods. The text field converts lazily between String and
 * ByteString and caches the converted form.
 */
package com.wf.message;

import java.io.IOException;

/**
 * A text (field 1), a count (field 2) and a nested Detail (field 3), all optional. RecordMessageBuilder builds
 * it. (Within this package the name stands for this message, not java.lang.Record.)
 */
public final class Record extends GeneratedMessageBase implements RecordAccessor {
    private static final long serialVersionUID = 0L;

    /**
     * Each parse runs the private stream constructor; on failure the thrown exception carries the
     * partly filled message.
     */
    public static AbstractParser<Record> PARSER = new AbstractParser<Record>() {
        @Override
        public Record parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return new Record(input, extensionRegistry);
        }
    };

    /**
     * Shared empty message: no presence bits, empty text, count 0, default detail and the default
     * unknown-field set; the builder compares against it by identity.
     */
    private static final Record DEFAULT_INSTANCE = new Record(UnknownFieldSet.getDefaultInstance());

    // Bit 1: text is set; bit 2: count; bit 4: detail.
    private int bits;
    // Holds either a String or a ByteString.
    private Object text = "";
    private int count;
    private Detail detail = Detail.getDefaultInstance();
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed; getSerializedSize fills it on first call.
     */
    private int memoizedSerializedSize = -1;

    private Record(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
    }

    /**
     * Leaves the fields at their initial values, which RecordMessageBuilder.buildPartial then
     * overwrites through the assign methods; the marker is not read.
     */
    public Record(AbstractBuilder builder, AccessMarker marker) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private Record(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        UnknownFieldSetBuilder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tags 10, 16 and 26 select fields 1, 2 and 3, matching the bit layout above; tag
                // 0 ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bits |= 1;
                        // Kept as raw bytes; getText decodes them on first use.
                        text = input.readBytes();
                        break;
                    case 16:
                        bits |= 2;
                        count = input.readInt32();
                        break;
                    case 26: {
                        // A repeated field 3 is merged into the one read before.
                        Detail read = input.readMessage(Detail.PARSER, extensionRegistry);
                        detail = (bits & 4) == 4 ? detail.toBuilder().mergeFrom(read).buildPartial() : read;
                        bits |= 4;
                        break;
                    }
                    default:
                        // Unrecognised tags are kept in unknownFieldsBuilder, so writeTo emits
                        // them again after the known fields.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidMessageException e) {
            // Attaching this lets callers such as RecordMessageBuilder.mergeFrom keep what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the unfinished message handed to the exception
            // also has its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Record getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasText() {
        return (bits & 1) == 1;
    }

    @Override
    public String getText() {
        // Decoded text replaces the stored bytes only when they are valid UTF-8, so invalid input
        // stays as its original bytes for getTextBytes and writeTo.
        Object ref = text;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            text = s;
        }
        return s;
    }

    @Override
    public ByteString getTextBytes() {
        Object ref = text;
        // Encodes a String once and stores the ByteString, so later writes reuse it.
        if (ref instanceof String) {
            text = ByteString.copyFromUtf8((String) ref);
        }
        return (ByteString) text;
    }

    @Override
    public boolean hasCount() {
        return (bits & 2) == 2;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean hasDetail() {
        return (bits & 4) == 4;
    }

    @Override
    public Detail getDetail() {
        return detail;
    }

    @Override
    public DetailView getDetailOrBuilder() {
        return detail;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean isInitialized() {
        // Only a present detail can make this message uninitialized.
        return !hasDetail() || detail.isInitialized();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order, then the unknown fields; presence bits decide what
        // is written, so a count explicitly set to 0 is still emitted.
        if (hasText()) {
            output.writeBytes(1, getTextBytes());
        }
        if (hasCount()) {
            output.writeInt32(2, count);
        }
        if (hasDetail()) {
            output.writeMessage(3, detail);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // buildPartial assigns every field before the message is handed out, so a size computed
        // afterwards stays valid.
        if (size != -1) return size;

        size = 0;
        if (hasText()) {
            size += CodedOutputStream.computeBytesSize(1, getTextBytes());
        }
        if (hasCount()) {
            size += CodedOutputStream.computeInt32Size(2, count);
        }
        if (hasDetail()) {
            size += CodedOutputStream.computeMessageSize(3, detail);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(Record.class, RecordMessageBuilder.class);
    }

    @Override
    public AbstractParser<Record> getParserForType() {
        return PARSER;
    }

    @Override
    public RecordMessageBuilder newBuilderForType() {
        return RecordMessageBuilder.newBuilder();
    }

    @Override
    public RecordMessageBuilder newBuilderForType(BuilderParent parent) {
        // The null marker matches the public builder constructor, which ignores it.
        return new RecordMessageBuilder(parent, null);
    }

    @Override
    public RecordMessageBuilder toBuilder() {
        // A fresh builder merged from this; merging the default instance leaves the builder empty.
        return RecordMessageBuilder.newBuilder().mergeFrom(this);
    }

    // Static field access for RecordMessageBuilder, which stores its values straight into the result.
    static Object assignText(Record message, Object value) {
        return message.text = value;
    }

    /**
     * Hands over the raw String or ByteString so merging copies text without decoding it.
     */
    static Object rawText(Record message) {
        return message.text;
    }

    static int assignCount(Record message, int value) {
        return message.count = value;
    }

    static Detail assignDetail(Record message, Detail value) {
        return message.detail = value;
    }

    /**
     * Bits are stored as given; the builder passes only the bits that were set on it.
     */
    static int assignBits(Record message, int value) {
        return message.bits = value;
    }
}
