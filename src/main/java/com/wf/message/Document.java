/*
 * Represents a message with one repeated item field and six optional fields, stored in a form that
 * can be written to and read from a tagged binary stream. Presence of each optional field is one
 * bit in bitFields, and both getSerializedSize and writeTo check these bits to decide what to
 * emit, while items are emitted element by element whatever their count. Instances come from the
 * stream constructor, from a builder, or as the shared default instance built in the static block.
 * The static setters store values without touching bitFields, so a value only reaches the output
 * once setBitFields also marks it. Serialized size and initialization state are cached, with -1
 * meaning "not yet computed".
 */
package com.wf.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Document extends GeneratedMessageBase implements DocumentOrBuilder  {

    /**
     * string label = 3;
     */
    public static final int LABEL_FIELD_NUMBER = 3;

    /**
     * Exposes the builder constructor to other classes; the marker argument is ignored and only
     * the builder is used.
     */
    public Document(AbstractBuilder builder, Marker marker) {
        this(builder);
    }


    /**
     * string summary = 8;
     */
    public static final int SUMMARY_FIELD_NUMBER = 8;

    /**
     * revision = 5;
     */
    public static final int REVISION_FIELD_NUMBER = 5;

    /**
     * double weight = 6;
     */
    public static final int WEIGHT_FIELD_NUMBER = 6;

    /**
     * repeated items = 2;
     */
    public static final int ITEMS_FIELD_NUMBER = 2;

    /**
     * Fields read from the stream that match no known tag; they are written back after the known
     * fields so they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;
    private static final Document DEFAULT_INSTANCE;

    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means a check failed, 1 means it
     * passed.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString; the getters switch it between the two forms on demand
     * and cache the result.
     */
    private Object label;
    /**
     * After a parse this is either the shared empty list or an unmodifiable list; setItems can
     * replace it with any list.
     */
    private List items;

    /**
     * Presence bits: 1 label, 2 timestamp, 4 revision, 8 weight, 16 note, 32 summary; the repeated
     * items have no bit.
     */
    private int bitFields;

    /**
     * timestamp = 4;
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 4;

    /**
     * bytes note = 7;
     */
    public static final int NOTE_FIELD_NUMBER = 7;
    private Object summary;
    private long timestamp;
    private double weight;
    /**
     * Cached result of getSerializedSize; -1 forces a full recomputation on the next call.
     */
    private int memoizedSize;
    private long revision;
    private ByteString note;

    public static AbstractParser PARSER;
    private static final long serialVersionUID = 0L;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    static{
        // PARSER is assigned before the default instance is built, and initFields must run
        // afterwards because the boolean constructor leaves label, items and the rest null.
        PARSER = new DocumentParser();
        DEFAULT_INSTANCE = new Document(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * repeated items = 2;
     */
    @Override
    public List getItemsList() {
        // Returns the stored list itself, not a copy, so a mutable list set through setItems stays
        // mutable through this getter.
        return this.items;
    }

    public static final Descriptor getDescriptor() {
        return SymbolRegistry.getDescriptor(Document.class);
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable()
                .ensureFieldAccessorsInitialized(Document.class, DocumentBuilder.class);
    }

    @Override
    public int getItemsCount() {
        return this.items.size();
    }

    /**
     * repeated items = 2;
     */
    @Override
    public Item getItems(int index) {
        return (Item)this.items.get(index);
    }


    /**
     * repeated items = 2;
     */
    @Override
    public List getItemsOrBuilderList() {
        return this.items;
    }

    /**
     * repeated items = 2;
     */
    @Override
    public ItemOrBuilder getItemsOrBuilder(int index) {
        return (ItemOrBuilder)this.items.get(index);
    }

    @Override
    public AbstractParser getParserForType() {
        return PARSER;
    }

    /**
     * string summary = 8;
     */
    @Override
    public boolean hasSummary() {
        // Bit 32 marks summary as present; getSummary still returns the stored or default value
        // when the bit is clear.
        return (this.bitFields & 32) == 32;
    }

    public static Document getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ByteString getNote() {
        return this.note;
    }

    /**
     * string label = 3;
     */
    @Override
    public String getLabel() {
        // A parsed label arrives as a ByteString and is decoded here on each call until it has
        // been cached as a String.
        Object ref = this.label;
        if (ref instanceof String) {
            return (String)ref;
        }
        else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            // Only valid UTF-8 is cached as a String, so invalid bytes are kept as the original
            // ByteString and later calls decode them again.
            if (bs.isValidUtf8()) {
                this.label = s;
            }
            return s;
        }
    }

    /**
     * string summary = 8;
     */
    @Override
    public String getSummary() {
        Object ref = this.summary;
        if (ref instanceof String) {
            return (String)ref;
        }
        else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            // Same rule as getLabel: the decoded String replaces the bytes only when they are
            // valid UTF-8.
            if (bs.isValidUtf8()) {
                this.summary = s;
            }
            return s;
        }
    }

    /**
     * timestamp = 4;
     */
    @Override
    public boolean hasTimestamp() {
        return (this.bitFields & 2) == 2;
    }

    @Override
    public Document getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * double weight = 6;
     */
    @Override
    public boolean hasWeight() {
        return (this.bitFields & 8) == 8;
    }

    @Override
    public double getWeight() {
        return this.weight;
    }

    /**
     * bytes note = 7;
     */
    @Override
    public boolean hasNote() {
        return (this.bitFields & 16) == 16;
    }

    /**
     * Like every static setter below, this stores the value but leaves bitFields unchanged, so
     * hasRevision stays false until setBitFields sets bit 4.
     */
    public static long setRevision(Document message, long newRevision) {
        message.revision = newRevision;
        return newRevision;
    }

    public static Object getSummaryRef(Document message) {
        return message.summary;
    }

    public static List setItems(Document message, List value) {
        message.items = value;
        return value;
    }

    public static Object setSummary(Document message, Object value) {
        message.summary = value;
        return value;
    }

    public static Object getLabelRef(Document message) {
        return message.label;
    }

    public static List getItemsRef(Document message) {
        return message.items;
    }

    public static ByteString setNote(Document message, ByteString value) {
        message.note = value;
        return value;
    }

    /**
     * Replaces the whole presence mask rather than adding bits, so callers must pass every bit
     * that should remain set.
     */
    public static int setBitFields(Document message, int value) {
        message.bitFields = value;
        return value;
    }

    public static long setTimestamp(Document message, long value) {
        message.timestamp = value;
        return value;
    }

    @Override
    public ByteString getLabelBytes() {
        Object ref = this.label;
        if (ref instanceof String) {
            // Encodes the String once and keeps the bytes in place of it, so repeated
            // serialization does not encode again; getLabel later decodes them back.
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.label = b;
            return b;
        }
        else {
            return (ByteString)ref;
        }
    }

    @Override
    public long getRevision() {
        return this.revision;
    }

    public static double setWeight(Document message, double value) {
        message.weight = value;
        return value;
    }

    public static Object setLabel(Document message, Object value) {
        message.label = value;
        return value;
    }

    /**
     * revision = 5;
     */
    @Override
    public boolean hasRevision() {
        return (this.bitFields & 4) == 4;
    }

    /**
     * string label = 3;
     */
    @Override
    public boolean hasLabel() {
        return (this.bitFields & 1) == 1;
    }

    @Override
    public ByteString getSummaryBytes() {
        Object ref = this.summary;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.summary = b;
            return b;
        }
        else {
            return (ByteString)ref;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Any value other than 1 or 0 (the -1 set by the constructors) means the items have not
        // been checked yet.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        else if (state == 0) {
            return false;
        }
        else {
            // The message counts as initialized only if every item does; the first failing item
            // stores 0 so later calls return false at once.
            for(int i = 0; i < this.getItemsCount(); ++i) {
                if (!this.getItems(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Sets defaults for every field but leaves bitFields untouched, so all has-methods stay false.
     */
    private void initFields() {
        this.items = Collections.emptyList();
        this.label = "";
        this.timestamp = 0L;
        this.revision = 0L;
        this.weight = 0.0D;
        this.note = ByteString.EMPTY;
        this.summary = "";
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        // Computed once and then served from memoizedSize; a change made afterwards through the
        // static setters is not reflected in later results.
        if (size == -1) {
            size = 0;
            // Each item adds its own tagged, length-prefixed size, so an empty list adds nothing.
            for (int i = 0; i < this.items.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, (Message)this.items.get(i));
            }
            if ((this.bitFields & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(3, this.getLabelBytes());
            }
            if ((this.bitFields & 2) == 2) {
                size += CodedOutputStream.computeInt64Size(4, this.timestamp);
            }
            if ((this.bitFields & 4) == 4) {
                size += CodedOutputStream.computeUInt64Size(5, this.revision);
            }
            if ((this.bitFields & 8) == 8) {
                size += CodedOutputStream.computeDoubleSize(6, this.weight);
            }
            if ((this.bitFields & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(7, this.note);
            }
            if ((this.bitFields & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(8, this.getSummaryBytes());
            }
            // Unknown fields count toward the total because writeTo emits them after the known
            // fields.
            size = this.getUnknownFields().getSerializedSize() + size;
            this.memoizedSize = size;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The return value is discarded; the call only fills the size caches before any bytes are
        // written.
        this.getSerializedSize();
        // Fields are written in the same order as getSerializedSize counts them, ascending by
        // field number 2 to 8, with unknown fields last.
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (Message)this.items.get(i));
        }
        if ((this.bitFields & 1) == 1) {
            output.writeBytes(3, this.getLabelBytes());
        }
        if ((this.bitFields & 2) == 2) {
            output.writeInt64(4, this.timestamp);
        }
        if ((this.bitFields & 4) == 4) {
            output.writeUInt64(5, this.revision);
        }
        if ((this.bitFields & 8) == 8) {
            output.writeDouble(6, this.weight);
        }
        if ((this.bitFields & 16) == 16) {
            output.writeBytes(7, this.note);
        }
        if ((this.bitFields & 32) == 32) {
            output.writeBytes(8, this.getSummaryBytes());
        }
        this.getUnknownFields().writeTo(output);
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload forwards to PARSER and casts the result back
     * to Document.
     */
    public static Document parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Document)PARSER.parseFrom(input, extensionRegistry);
    }

    public static Document parseFrom(byte[] data) throws InvalidMessageException {
        return (Document)PARSER.parseFrom(data);
    }

    public static Document parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        return (Document)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Document parseFrom(CodedInputStream input) throws IOException {
        return (Document)PARSER.parseFrom(input);
    }

    public static Document parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Document)PARSER.parseFrom(input, extensionRegistry);
    }

    public static Document parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Document)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Document parseFrom(InputStream input) throws IOException {
        return (Document)PARSER.parseFrom(input);
    }

    public static Document parseDelimitedFrom(InputStream input) throws IOException {
        return (Document)PARSER.parseDelimitedFrom(input);
    }

    public static Document parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        return (Document)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Document parseFrom(ByteString data) throws InvalidMessageException {
        return (Document)PARSER.parseFrom(data);
    }

    public static DocumentBuilder newBuilder() {
        return DocumentBuilder.newBuilder();
    }

    /**
     * Starts from an empty builder and copies the prototype's fields into it through mergeFrom.
     */
    public static DocumentBuilder newBuilder(Document prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public DocumentBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public DocumentBuilder newBuilderForType(BuilderParent parent) {
        // The second constructor argument is passed as null; the parent builder is kept for the
        // new builder.
        return new DocumentBuilder(parent, null);
    }

    @Override
    public DocumentBuilder newBuilderForType() {
        return newBuilder();
    }

    private Document(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        // Both caches start unknown, because the parse fills fields after construction.
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Defaults are set first, so any field that is missing from the input keeps its default
        // value and its presence bit stays clear.
        this.initFields();
        UnknownFieldSetBuilder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
        boolean hasMore = false;
        // Bit 1 records that items has been replaced by a fresh mutable list during this parse.
        int mutateBits = 0;

        try {
            // The loop ends when hasMore becomes true, which happens on tag 0 or when
            // parseUnknownField returns false.
            while(!hasMore) {
                // tag = (field number << 3) | wire type
                int tag = input.readTag();
                ByteString b;
                switch(tag) {
                    case 0:
                        hasMore = true;
                        break;
                    // Tag 40 is (5 << 3) | 0, so field 5 (revision) is read as an unsigned varint.
                    case 8 * 5:
                        bitFields |= 4;
                        revision = input.readUInt64();
                        break;
                    // Tag 58 is (7 << 3) | 2: field 7 (note) is read as raw bytes.
                    case 58:
                        bitFields |= 16;
                        note = input.readBytes();
                        break;
                    case 66:
                        // Summary keeps the raw bytes; decoding to a String happens later in
                        // getSummary, and only if the bytes are valid UTF-8.
                        b = input.readBytes();
                        bitFields |= 32;
                        summary = b;
                        break;
                    default:
                        // Any other tag is kept in the unknown-field set; a false result stops
                        // parsing.
                        if (!parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                            hasMore = true;
                        }
                        break;
                    case 32:
                        bitFields |= 2;
                        timestamp = input.readInt64();
                        break;
                    case 18:
                        // The first item replaces the shared empty list with a new ArrayList, and
                        // later items append to it.
                        if ((mutateBits & 1) != 1) {
                            items = new ArrayList();
                            mutateBits |= 1;
                        }

                        items.add(input.readMessage(Item.PARSER, extensionRegistry));
                        break;
                    case 26:
                        b = input.readBytes();
                        bitFields |= 1;
                        label = b;
                        break;
                    // Tag 49 is (6 << 3) | 1: field 6 (weight) is read as a 64-bit double.
                    case 8 * 6 + 1:
                        bitFields |= 8;
                        weight = input.readDouble();
                }
            }
        } catch (InvalidMessageException e) {
            // The partly filled message is attached to the exception so the caller can see what
            // was read before the failure.
            throw (e.setUnfinishedMessage(this));
        } catch (IOException e) {
            throw (new InvalidMessageException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message gets an unmodifiable
            // items list and a built unknown-field set.
            if ((mutateBits & 1) == 1) {
                items = Collections.unmodifiableList(items);
            }

            unknownFields = unknownFieldSetBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Copies only the unknown fields and resets the caches; this constructor assigns none of the
     * other message fields itself.
     */
    private Document(AbstractBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag is ignored and fields are filled by initFields
     * in the static block.
     */
    private Document(boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Public entry to the stream-parsing constructor; the marker is not used.
     */
    public Document(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Marker marker) throws InvalidMessageException {
        this(input, extensionRegistry);
    }

}
