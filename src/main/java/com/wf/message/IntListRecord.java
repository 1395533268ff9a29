/*
 * Holds a record with two repeated int fields and two text fields, and converts it to and from a
 * tagged binary form. Parsing goes through PARSER into the stream constructor, which reads tags
 * until a 0 tag, fills the lists and raw text bytes, keeps unrecognised fields, and freezes the
 * lists in a finally block. Static raw getters and setters let other classes reach the fields and
 * presence mask directly. writeTo calls getSerializedSize first because the packed length prefixes
 * it writes are computed there, and the text getters swap each text field between its String and
 * ByteString forms.
 */
package com.wf.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IntListRecord extends GeneratedMessageBase implements RecordOrBuilder {
    private static final long serialVersionUID = 0;

    /**
     * Presence mask for the text fields: 0x1 marks label and 0x2 marks description as set. The has
     * methods, writeTo and getSerializedSize all read it, so a field whose bit is clear is not
     * written, whatever it holds.
     */
    private int bitField0;
    // field 1, read packed (tag 10) or one value at a time (tag 8)
    private List<Integer> firstInts;
    // field 2, read packed (tag 18) or one value at a time (tag 16)
    private List<Integer> secondInts;
    // field 3, held as String or ByteString and converted on demand
    private Object label;
    // field 4, held as String or ByteString and converted on demand
    private Object description;
    /**
     * Memo for isInitialized: -1 means not yet checked and 1 means checked.
     */
    private byte memoizedIsInitialized;
    /**
     * Total encoded size once computed, -1 before that; only the constructors set it to -1, so the
     * static setters leave an earlier value in place.
     */
    private int memoizedSerializedSize;
    /**
     * Byte length of the packed body of firstInts, stored by getSerializedSize and written by
     * writeTo as the length after tag 10.
     */
    private int memoizedIntsSize;
    /**
     * Same as memoizedIntsSize, for secondInts and tag 18.
     */
    private int memoizedSecondIntsSize;
    /**
     * Fields whose tags the parser did not handle, kept so that writeTo and getSerializedSize
     * carry them through.
     */
    private final UnknownFieldSet unknownFields;

    // Use IntListRecord.newBuilder() to construct.
    private IntListRecord(AbstractBuilder builder) {
        super(builder);
        // Every memo starts at -1, meaning not yet computed.
        this.memoizedIsInitialized = -1;
        this.memoizedIntsSize = -1;
        this.memoizedSecondIntsSize = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private IntListRecord(boolean noInit) {
        // Leaves the lists and text fields null; the static block calls initFields right after
        // building the default instance with this constructor.
        this.memoizedIsInitialized = -1;
        this.memoizedIntsSize = -1;
        this.memoizedSecondIntsSize = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private IntListRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
        this.memoizedIsInitialized = -1;
        this.memoizedIntsSize = -1;
        this.memoizedSecondIntsSize = -1;
        this.memoizedSerializedSize = -1;
        // Defaults come first, so fields missing from the input read as empty lists and empty
        // strings.
        initFields();
        // Bits for this parse only, separate from bitField0: 0x1 once firstInts holds a fresh
        // ArrayList, and 0x2 once secondInts does.
        int mutable_bitField0 = 0;
        UnknownFieldSetBuilder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
                // single varint, 10 is field 1 as a length-delimited block, and 26 and 34 are
                // fields 3 and 4 as bytes. A tag of 0 ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any other tag is stored in unknownFields, and a false result from
                        // parseUnknownField also ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // The first value replaces the immutable empty default with a mutable
                        // ArrayList. Later values, including repeats of the field further on in
                        // the input, are appended to it.
                        if ((mutable_bitField0 & 0x00000001) != 0x00000001) {
                            firstInts = new ArrayList<Integer>();
                            mutable_bitField0 |= 0x00000001;
                        }
                        firstInts.add(input.readInt32());
                        break;
                    }
                    case 10: {
                        // Packed block: the byte length is read as a varint, then a limit makes
                        // getBytesUntilLimit reach 0 at the block's end. For the values 1 and 300
                        // the length is 3: one byte for 1 and two for 300.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // An empty block allocates nothing, so the list stays the empty default.
                        if ((mutable_bitField0 & 0x00000001) != 0x00000001 && input.getBytesUntilLimit() > 0) {
                            firstInts = new ArrayList<Integer>();
                            mutable_bitField0 |= 0x00000001;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            firstInts.add(input.readInt32());
                        }
                        // Restores the enclosing limit so that reading continues after the block.
                        input.popLimit(limit);
                        break;
                    }
                    case 16: {
                        if ((mutable_bitField0 & 0x00000002) != 0x00000002) {
                            secondInts = new ArrayList<Integer>();
                            mutable_bitField0 |= 0x00000002;
                        }
                        secondInts.add(input.readInt32());
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if ((mutable_bitField0 & 0x00000002) != 0x00000002 && input.getBytesUntilLimit() > 0) {
                            secondInts = new ArrayList<Integer>();
                            mutable_bitField0 |= 0x00000002;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            secondInts.add(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 26: {
                        // Kept as raw bytes; getLabel decodes them when first asked.
                        ByteString bs = input.readBytes();
                        // The bit is set even when the bytes are empty, so an empty label still
                        // counts as present and is written back.
                        bitField0 |= 0x00000001;
                        label = bs;
                        break;
                    }
                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000002;
                        description = bs;
                        break;
                    }
                }
            }
        } catch (final InvalidMessageException invalidMessageException) {
            // The partly filled message is attached to the exception.
            throw invalidMessageException.setUnfinishedMessage(this);
        } catch (final IOException ioException) {
            throw new InvalidMessageException(ioException.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure: filled lists become unmodifiable and the unknown
            // fields are built, so a partial message ends in the same final form.
            if ((mutable_bitField0 & 0x00000001) == 0x00000001) {
                firstInts = Collections.unmodifiableList(firstInts);
            }
            if ((mutable_bitField0 & 0x00000002) == 0x00000002) {
                secondInts = Collections.unmodifiableList(secondInts);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public IntListRecord(AbstractBuilder builder, AccessMarker marker) {
        // The marker is not used; this constructor only delegates.
        this(builder);
    }

    /**
     * Like the other static setters, this assigns straight to the field without checking it or
     * clearing the size memos, and returns the value it was given.
     */
    public static List setSecondInts(IntListRecord msg, List value) {
        msg.secondInts = value;
        return value;
    }

    /**
     * Returns whichever form is stored, String or ByteString.
     */
    public static Object getLabelRaw(IntListRecord msg) {
        return msg.label;
    }

    public static List setFirstInts(IntListRecord msg, List value) {
        msg.firstInts = value;
        return value;
    }

    public static Object setDescriptionRaw(IntListRecord msg, Object value) {
        msg.description = value;
        return value;
    }

    public static Object getDescriptionRaw(IntListRecord msg) {
        return msg.description;
    }

    public static List getFirstIntsRaw(IntListRecord msg) {
        return msg.firstInts;
    }

    public static List getSecondIntsRaw(IntListRecord msg) {
        return msg.secondInts;
    }

    public static Object setLabelRaw(IntListRecord msg, Object value) {
        msg.label = value;
        return value;
    }

    /**
     * Replaces the whole presence mask: 0x1 for label and 0x2 for description.
     */
    public static int setBitField0(IntListRecord msg, int value) {
        msg.bitField0 = value;
        return value;
    }

    public static final Descriptor getDescriptor() {
        return SymbolRegistry.getDescriptor(IntListRecord.class);
    }

    public IntListRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker ignored)
            throws InvalidMessageException {
        this(input, extensionRegistry);
    }

    public static IntListRecord parseFrom(ByteString data)
            throws InvalidMessageException {
        // Every parseFrom and parseDelimitedFrom overload hands off to PARSER, whose
        // parsePartialFrom runs the stream constructor, and casts the result.
        return (IntListRecord) PARSER.parseFrom(data);
    }

    public static IntListRecord parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
        return (IntListRecord) PARSER.parseFrom(data, extensionRegistry);
    }

    public static IntListRecord parseFrom(byte[] data)
            throws InvalidMessageException {
        return (IntListRecord) PARSER.parseFrom(data);
    }

    public static IntListRecord parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
        return (IntListRecord) PARSER.parseFrom(data, extensionRegistry);
    }

    public static IntListRecord parseFrom(InputStream input)
            throws IOException {
        return (IntListRecord) PARSER.parseFrom(input);
    }

    public static IntListRecord parseDelimitedFrom(InputStream input)
            throws IOException {
        return (IntListRecord) PARSER.parseDelimitedFrom(input);
    }

    public static IntListRecord parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (IntListRecord) PARSER.parseFrom(input, extensionRegistry);
    }

    private void initFields() {
        // Immutable empty lists and empty strings are the defaults; adding to these lists throws
        // UnsupportedOperationException.
        firstInts = Collections.emptyList();
        secondInts = Collections.emptyList();
        label = "";
        description = "";
    }

    @Override
    public List getFirstIntsList() {
        return firstInts;
    }

    @Override
    public int getFirstIntsCount() {
        return firstInts.size();
    }

    @Override
    public int getFirstInts(int index) {
        // Unboxes the stored Integer; an index outside 0 to count-1 throws from the list.
        return firstInts.get(index);
    }

    @Override
    public List getFirstIntsListRaw() {
        // Returns the same list object as getFirstIntsList.
        return firstInts;
    }

    @Override
    public Object getLabelRaw() {
        return label;
    }

    @Override
    public List getSecondIntsList() {
        return secondInts;
    }

    @Override
    public int getSecondIntsCount() {
        return secondInts.size();
    }

    @Override
    public int getSecondInts(int index) {
        return secondInts.get(index);
    }

    @Override
    public boolean hasLabel() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }

    @Override
    public String getLabel() {
        // A String is returned as it is. A ByteString is decoded as UTF-8, and the decoded String
        // replaces it only when the bytes are valid UTF-8, so invalid bytes stay stored and are
        // written back unchanged.
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getLabelBytes() {
        // Encodes a stored String once and keeps the ByteString in its place, so the next getLabel
        // decodes it again.
        Object ref = label;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            label = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean hasDescription() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }

    @Override
    public String getDescription() {
        // Uses the same String and ByteString swap as getLabel.
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only 1 is ever stored here and no shown code stores 0, so every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills memoizedIntsSize and memoizedSecondIntsSize, which the length prefixes below rely
        // on; on a fresh message they would otherwise still be -1.
        getSerializedSize();
        // Tag and length are written only for a non-empty list. For firstInts of 1 and 300 the
        // output is tag 10, length 3, then the two varints.
        if (getFirstIntsList().size() > 0) {
            output.writeRawVarint32(10);
            output.writeRawVarint32(memoizedIntsSize);
        }
        for (int i = 0; i < firstInts.size(); i++) {
            output.writeInt32NoTag(firstInts.get(i));
        }
        if (getSecondIntsList().size() > 0) {
            output.writeRawVarint32(18);
            output.writeRawVarint32(memoizedSecondIntsSize);
        }
        for (int i = 0; i < secondInts.size(); i++) {
            output.writeInt32NoTag(secondInts.get(i));
        }
        // Writing depends on the presence bit, not the content: a set bit writes even an empty
        // label.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(3, getLabelBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(4, getDescriptionBytes());
        }
        // Unrecognised fields kept from parsing are appended after the known ones.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Returns the cached result once it has been computed.
        if (size != -1) return size;

        size = 0;
        int dataSize0 = 0;
        for (int i = 0; i < firstInts.size(); i++) {
            dataSize0 += CodedOutputStream.computeInt32SizeNoTag(firstInts
                    .get(i));
        }
        size += dataSize0;
        // A non-empty list adds one byte for its tag plus the varint size of the body length. For
        // 1 and 300 the body is 1 + 2 = 3 bytes, plus 1 tag byte and 1 length byte, giving 5.
        if (!getFirstIntsList().isEmpty()) {
            size++;
            size += CodedOutputStream.computeInt32SizeNoTag(dataSize0);
        }
        // Stored even when it is 0; writeTo reads it only for a non-empty list.
        memoizedIntsSize = dataSize0;
        int dataSize1 = 0;
        for (int i = 0; i < secondInts.size(); i++) {
            dataSize1 += CodedOutputStream.computeInt32SizeNoTag(secondInts
                    .get(i));
        }
        size += dataSize1;
        if (!getSecondIntsList().isEmpty()) {
            size++;
            size += CodedOutputStream.computeInt32SizeNoTag(dataSize1);
        }
        memoizedSecondIntsSize = dataSize1;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // getLabelBytes may switch the stored label to its ByteString form here.
            size += CodedOutputStream.computeBytesSize(3, getLabelBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(4, getDescriptionBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        // Pairs this class with RecordBuilder in the registry's accessor table.
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(
                IntListRecord.class, RecordBuilder.class);
    }

    @Override
    public IntListRecord getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public AbstractParser getParserForType() {
        return PARSER;
    }

    @Override
    public RecordBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RecordBuilder newBuilder() {
        return RecordBuilder.newBuilder();
    }

    @Override
    public RecordBuilder newBuilderForType(BuilderParent parent) {
        // Returns a builder attached to the given parent, with null passed as the second argument.
        return new RecordBuilder(parent, null);
    }

    @Override
    public RecordBuilder toBuilder() {
        return newBuilder(this);
    }

    public static RecordBuilder newBuilder(IntListRecord prototype) {
        // Returns a fresh builder with the prototype's fields merged in; toBuilder goes through
        // here.
        return newBuilder().mergeFrom(prototype);
    }

    public static IntListRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Field numbers behind the wire tags: a tag is the number times 8 plus the wire type, so field
     * 1 gives tags 8 and 10.
     */
    public static final int FIRST_INTS_FIELD_NUMBER = 1;
    public static final int SECOND_INTS_FIELD_NUMBER = 2;
    public static final int LABEL_FIELD_NUMBER = 3;
    public static final int DESCRIPTION_FIELD_NUMBER = 4;

    public static IntListRecord parseFrom(CodedInputStream input) throws IOException {
        return (IntListRecord) PARSER.parseFrom(input);
    }

    public static IntListRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (IntListRecord) PARSER.parseFrom(input, extensionRegistryLite);
    }

    public static IntListRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (IntListRecord) PARSER.parseDelimitedFrom(input, extensionRegistryLite);
    }

    private static final IntListRecord DEFAULT_INSTANCE;
    /**
     * The one parser used by every parse method; each call builds a new record from the stream.
     */
    public static AbstractParser PARSER = new AbstractParser<IntListRecord>() {
        @Override
        public IntListRecord parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return new IntListRecord(input, extensionRegistry);
        }
    };

    static {
        // Built with the no-init constructor, so initFields must follow or the fields would stay
        // null.
        DEFAULT_INSTANCE = new IntListRecord(true);
        DEFAULT_INSTANCE.initFields();
    }
}
