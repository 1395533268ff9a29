/*
 * Holds one immutable request record of nine optional fields (name, title, count, level, priority,
 * description, summary, a nested RequestSettings and timeoutMillis) that is decoded from and
 * encoded to a tagged binary stream. The private stream constructor fills the fields and the
 * presence mask bitField0 as tags arrive, and it keeps unrecognised data in unknownFields. writeTo
 * and getSerializedSize later walk the same mask, so only present fields are emitted. String
 * fields are stored as either a String or a ByteString and converted lazily by their getters,
 * while builders reach the fields through the package-level static setters.
 */
package com.wf.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class RequestMessage extends GeneratedMessageBase implements RequestMessageOrBuilder {
    /**
     * These are the field numbers used on the wire, and the parse switch and writeTo use the same
     * numbers. Each tag is the number times eight plus the wire type, so NAME (1) arrives as tag
     * 10 and COUNT (3) arrives as tag 24.
     */
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    public static final int PRIORITY_FIELD_NUMBER = 5;
    public static final int TIMEOUT_MILLIS_FIELD_NUMBER = 9;
    public static final int EXTENSION_FIELD_NUMBER = 8;
    public static final int SUMMARY_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0L;

    /**
     * Every parseFrom overload goes through this parser. Each parse runs the stream constructor,
     * which can hand back a partly built message through the exception it throws.
     */
    public static AbstractParser<RequestMessage> PARSER = new AbstractParser<RequestMessage>() {
        public RequestMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return new RequestMessage(input, extensionRegistry);
        }
    };


    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 means known false and 1 means
     * known true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet. getSerializedSize stores its result here and
     * returns it unchanged on every later call, so fields must not change after the first call.
     */
    private int memoizedSerializedSize = -1;

    public static final Descriptor getDescriptor() {
        return SymbolRegistry.getDescriptor(RequestMessage.class);
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(RequestMessage.class, RequestMessageBuilder.class);
    }

    /**
     * Presence mask with one bit per field: name 1, count 2, level 4, priority 8, description 16,
     * title 32, summary 64, timeoutMillis 128 and extension 256. The bits do not follow
     * field-number order, so check this table when adding a field. For example, a stream holding
     * only name and count leaves 3, so hasName is true and hasLevel ((3 & 4) == 4) is false.
     */
    private int bitField0;
    /**
     * Holds either a String or the raw ByteString read off the wire, and the getters below convert
     * between the two on demand.
     */
    private Object name;

    @Override
    public boolean hasName() {
        return (bitField0 & 1) == 1;
    }

    @Override
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }

        // The bytes are decoded on each call until caching succeeds. The String is cached only
        // when the bytes are valid UTF-8, so invalid input keeps its exact bytes for re-encoding
        // instead of the lossy decoded text.
        String s = ((ByteString) ref).toStringUtf8();
        if (((ByteString) ref).isValidUtf8()) {
            name = s;
        }
        return s;
    }

    @Override
    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            // The UTF-8 encoding replaces the cached String, so a later getName decodes again.
            // Mixing both getters makes the field alternate between the two forms.
            name = ByteString.copyFromUtf8((String) ref);
            return (ByteString) name;
        }
        return (ByteString) ref;
    }

    /**
     * Set only from known enum numbers. Unknown numbers on the wire go to unknownFields, and this
     * stays at Level.DEFAULT.
     */
    private Level level;

    @Override
    public boolean hasLevel() {
        return (bitField0 & 4) == 4;
    }

    @Override
    public Level getLevel() {
        return level;
    }

    private Object title;

    @Override
    public boolean hasTitle() {
        return (bitField0 & 32) == 32;
    }

    @Override
    public String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        }

        // Uses the same lazy decoding as getName: the decoded title is kept only when the bytes
        // are valid UTF-8.
        String s = ((ByteString) ref).toStringUtf8();
        if (((ByteString) ref).isValidUtf8()) {
            title = s;
        }
        return s;
    }

    @Override
    public ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            title = ByteString.copyFromUtf8((String) ref);
            return (ByteString) title;
        }
        return (ByteString) ref;
    }

    private int count;

    @Override
    public boolean hasCount() {
        return (bitField0 & 2) == 2;
    }

    @Override
    public int getCount() {
        return count;
    }

    private Object description;

    @Override
    public boolean hasDescription() {
        return (bitField0 & 16) == 16;
    }

    @Override
    public String getDescription() {
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        }

        // Decoded on demand like name, and cached only for valid UTF-8 so the original bytes are
        // not lost.
        String s = ((ByteString) ref).toStringUtf8();
        if (((ByteString) ref).isValidUtf8()) {
            description = s;
        }
        return s;
    }

    @Override
    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            // As in getNameBytes, the encoded form replaces the stored String.
            description = ByteString.copyFromUtf8((String) ref);
            return (ByteString) description;
        }
        return (ByteString) ref;
    }

    private Object summary;

    @Override
    public boolean hasSummary() {
        return (bitField0 & 64) == 64;
    }

    @Override
    public String getSummary() {
        Object ref = summary;
        if (ref instanceof String) {
            return (String) ref;
        }

        String s = ((ByteString) ref).toStringUtf8();
        if (((ByteString) ref).isValidUtf8()) {
            summary = s;
        }
        return s;
    }

    @Override
    public ByteString getSummaryBytes() {
        Object ref = summary;
        if (ref instanceof String) {
            summary = ByteString.copyFromUtf8((String) ref);
            return (ByteString) summary;
        }
        return (ByteString) ref;
    }

    /**
     * initFields starts this at the RequestSettings default instance, so on parsed or default
     * messages getExtension returns that instance rather than null when field 8 is absent.
     */
    private RequestSettings extension;

    @Override
    public boolean hasExtension() {
        return (bitField0 & 256) == 256;
    }

    @Override
    public RequestSettings getExtension() {
        return extension;
    }

    @Override
    public RequestSettingsOrBuilder getExtensionOrBuilder() {
        return extension;
    }

    private Priority priority;

    @Override
    public boolean hasPriority() {
        return (bitField0 & 8) == 8;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    private int timeoutMillis;

    @Override
    public boolean hasTimeoutMillis() {
        return (bitField0 & 128) == 128;
    }

    @Override
    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Holds fields read with tags this class does not handle, plus enum values outside the known
     * set. writeTo appends them after the known fields so they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private void initFields() {
        // These are the values absent fields report. The parse constructor runs this before
        // reading, so any field missing from the stream keeps its default while its presence bit
        // stays clear.
        name = "";
        count = 0;
        level = Level.DEFAULT;
        priority = Priority.DEFAULT;
        description = "";
        title = "";
        summary = "";
        timeoutMillis = 0;
        extension = com.wf.message.RequestSettings.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Only the nested extension is checked for completeness, so a message without field 8
        // always counts as initialized.
        if (hasExtension()) {
            if (!getExtension().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    private RequestMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        initFields();
        boolean done = false;
        UnknownFieldSetBuilder unknownFields_builder = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not handled below are copied into unknownFields, and a false return
                        // stops reading.
                        if (!parseUnknownField(input, unknownFields_builder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        ByteString bs = input.readBytes();
                        // The raw bytes are stored without decoding, and getName converts them on
                        // first use.
                        bitField0 |= 1;
                        name = bs;
                        break;
                    }
                    case 18: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 32;
                        title = bs;
                        break;
                    }
                    case 24: {
                        bitField0 |= 2;
                        count = input.readInt32();
                        break;
                    }
                    case 32: {
                        int rawValue = input.readEnum();
                        Level value = Level.valueOf(rawValue);
                        // An unrecognised number is kept as a varint under field 4 in
                        // unknownFields and the presence bit stays clear. hasLevel therefore stays
                        // false and getLevel still returns the default.
                        if (value == null) {
                            unknownFields_builder.mergeVarintField(4, rawValue);
                        } else {
                            bitField0 |= 4;
                            level = value;
                        }
                        break;
                    }
                    case 40: {
                        int rawValue = input.readEnum();
                        Priority value = Priority.valueOf(rawValue);
                        if (value == null) {
                            // Priority gets the same handling, with unknown numbers kept under
                            // field 5.
                            unknownFields_builder.mergeVarintField(5, rawValue);
                        } else {
                            bitField0 |= 8;
                            priority = value;
                        }
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 16;
                        description = bs;
                        break;
                    }
                    case 58: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 64;
                        summary = bs;
                        break;
                    }
                    case 66: {
                        RequestSettingsBuilder subBuilder = null;
                        // A repeated field 8 is merged into the earlier value instead of replacing
                        // it. The earlier message becomes a builder, the new one is merged on top,
                        // and the partial result is kept.
                        if ((bitField0 & 256) == 256) {
                            subBuilder = extension.toBuilder();
                        }
                        extension = input.readMessage(RequestSettings.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(extension);
                            extension = subBuilder.buildPartial();
                        }
                        bitField0 |= 256;
                        break;
                    }
                    case 72: {
                        bitField0 |= 128;
                        timeoutMillis = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidMessageException e) {
            // Attaches the fields read so far, so callers can inspect a partial message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped the same way, so every parse failure surfaces as
            // InvalidMessageException.
            throw new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on both success and failure, so the final unknownFields is always
            // assigned, including on the partial message attached to the exception.
            this.unknownFields = unknownFields_builder.build();
            makeExtensionsImmutable();
        }
    }


    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills memoizedSerializedSize before any output is written; the returned value is not
        // needed here.
        getSerializedSize();
        // Fields are written in field-number order 1 to 9, and getSerializedSize mirrors the same
        // order and presence checks.
        if ((bitField0 & 1) == 1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0 & 32) == 32) {
            output.writeBytes(2, getTitleBytes());
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(3, count);
        }
        if ((bitField0 & 4) == 4) {
            output.writeEnum(4, level.getNumber());
        }
        if ((bitField0 & 8) == 8) {
            output.writeEnum(5, priority.getNumber());
        }
        if ((bitField0 & 16) == 16) {
            output.writeBytes(6, getDescriptionBytes());
        }
        if ((bitField0 & 64) == 64) {
            output.writeBytes(7, getSummaryBytes());
        }
        if ((bitField0 & 256) == 256) {
            output.writeMessage(8, extension);
        }
        if ((bitField0 & 128) == 128) {
            output.writeInt32(9, timeoutMillis);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0 & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((bitField0 & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(2, getTitleBytes());
        }
        if ((bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(3, count);
        }
        if ((bitField0 & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(4, level.getNumber());
        }
        if ((bitField0 & 8) == 8) {
            size += CodedOutputStream.computeEnumSize(5, priority.getNumber());
        }
        if ((bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(6, getDescriptionBytes());
        }
        if ((bitField0 & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getSummaryBytes());
        }
        if ((bitField0 & 256) == 256) {
            size += CodedOutputStream.computeMessageSize(8, extension);
        }
        if ((bitField0 & 128) == 128) {
            size += CodedOutputStream.computeInt32Size(9, timeoutMillis);
        }
        // Unknown fields are counted too, matching what writeTo appends.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to PARSER. The overloads that take
     * an ExtensionRegistryLite pass it on to nested reads such as the field 8 message.
     */
    public static RequestMessage parseFrom(ByteString data) throws InvalidMessageException {
        return PARSER.parseFrom(data);
    }

    public static RequestMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RequestMessage parseFrom(byte[] data) throws InvalidMessageException {
        return PARSER.parseFrom(data);
    }

    public static RequestMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RequestMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RequestMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RequestMessage parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RequestMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RequestMessage parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RequestMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public RequestMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * newBuilder(prototype) starts from an empty builder and merges the prototype in, and
     * toBuilder relies on it to copy this message.
     */
    public static RequestMessageBuilder newBuilder() {
        return RequestMessageBuilder.newBuilder();
    }

    @Override
    public RequestMessageBuilder newBuilderForType(BuilderParent parent) {
        return new RequestMessageBuilder(parent, null);
    }

    public static RequestMessageBuilder newBuilder(RequestMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public RequestMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    private static final RequestMessage DEFAULT_INSTANCE;

    static {
        // Built with the no-init constructor and then given the defaults. bitField0 stays 0, so
        // every has method on the default instance returns false; PARSER above is already
        // initialized by this point.
        DEFAULT_INSTANCE = new RequestMessage(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RequestMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public AbstractParser<RequestMessage> getParserForType() {
        return PARSER;
    }


    /**
     * On the builder path only the unknown fields are taken here, and RequestMessageBuilder writes
     * the other fields through the static setters below.
     */
    private RequestMessage(AbstractBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * These public constructors that take an AccessMarker only forward to the private ones, so
     * outside code must pass a marker to reach them.
     */
    public RequestMessage(AbstractBuilder builder, AccessMarker marker) {
        this(builder);
    }

    public RequestMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidMessageException {
        this(input, extensionRegistry);
    }

    // Static field access for RequestMessageBuilder, which stores its values straight into the result.
    static Object setNameField(RequestMessage message, Object value) {
        return message.name = value;
    }

    static Object getNameField(RequestMessage message) {
        return message.name;
    }

    static Object setTitleField(RequestMessage message, Object value) {
        return message.title = value;
    }

    static Object getTitleField(RequestMessage message) {
        return message.title;
    }

    static int setCountField(RequestMessage message, int value) {
        return message.count = value;
    }

    static Level setLevelField(RequestMessage message, Level value) {
        return message.level = value;
    }

    static Priority setPriorityField(RequestMessage message, Priority value) {
        return message.priority = value;
    }

    static Object setDescriptionField(RequestMessage message, Object value) {
        return message.description = value;
    }

    static Object getDescriptionField(RequestMessage message) {
        return message.description;
    }

    static Object setSummaryField(RequestMessage message, Object value) {
        return message.summary = value;
    }

    static Object getSummaryField(RequestMessage message) {
        return message.summary;
    }

    static int setTimeoutMillisField(RequestMessage message, int value) {
        return message.timeoutMillis = value;
    }

    static RequestSettings setExtensionField(RequestMessage message, RequestSettings value) {
        return message.extension = value;
    }

    /**
     * Overwrites the whole presence mask instead of setting a single bit, so the caller must pass
     * the full set. For example, 3 marks name and count present and clears all the others.
     */
    static int setBitField(RequestMessage message, int value) {
        return message.bitField0 = value;
    }

    /**
     * Used only for DEFAULT_INSTANCE; the fields keep their Java defaults until the static block
     * runs initFields.
     */
    private RequestMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
}
