/*
 * Holds sync settings with two optional int32 fields: an interval in seconds (field 1) and a retry
 * limit (field 2). It also keeps the unknown fields read from a stream, so writeTo can emit them
 * after the known ones. Presence lives in bitField0, so the has methods tell an unset field from
 * one set to zero, and only present fields are written or counted in the size. The stream
 * constructor fills the fields tag by tag. SyncSettingsBuilder writes its values straight into a
 * result instance through the static setters at the end.
 */
package com.wf.message;

import java.io.IOException;

/**
 * Sync settings: an interval in seconds (field 1) and a retry limit (field 2), both optional.
 * SyncSettingsBuilder builds it.
 */
public final class SyncSettingsMessage extends GeneratedMessageBase implements SyncSettings {
    private static final long serialVersionUID = 0L;

    public static AbstractParser<SyncSettingsMessage> PARSER = new AbstractParser<SyncSettingsMessage>() {
        @Override
        public SyncSettingsMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return new SyncSettingsMessage(input, extensionRegistry);
        }
    };

    /**
     * The default instance has no presence bits set and both values at 0.
     */
    private static final SyncSettingsMessage DEFAULT_INSTANCE = new SyncSettingsMessage(UnknownFieldSet.getDefaultInstance());

    // Bit 1: intervalSeconds is set; bit 2: retryLimit is set.
    private int bitField0;
    private int intervalSeconds;
    private int retryLimit;
    private final UnknownFieldSet unknownFields;
    /**
     * A value of -1 means the size has not been computed yet; getSerializedSize stores the result
     * here.
     */
    private int memoizedSerializedSize = -1;

    private SyncSettingsMessage(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
    }

    public SyncSettingsMessage(AbstractBuilder builder, AccessMarker marker) {
        super(builder);
        // Only the unknown fields come from the builder here; the builder sets the values and the
        // presence bits afterwards through the static setters.
        this.unknownFields = builder.getUnknownFields();
    }

    private SyncSettingsMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
        UnknownFieldSetBuilder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, with the wire type in the low
                // bits: 8 is field 1 as a varint (1<<3|0) and 16 is field 2 (2<<3|0). A tag of 0
                // ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // If a field occurs more than once, each read overwrites the value, so the
                        // last one wins.
                        bitField0 |= 1;
                        intervalSeconds = input.readInt32();
                        break;
                    case 16:
                        bitField0 |= 2;
                        retryLimit = input.readInt32();
                        break;
                    default:
                        // Any other tag is kept as an unknown field; when parseUnknownField
                        // returns false, parsing stops.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidMessageException e) {
            // The partly filled message travels with the exception, so a caller can still merge
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so callers only have to handle
            // InvalidMessageException.
            throw new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after success and failure alike, so the final unknownFields field is assigned
            // even on the unfinished message that the exception carries.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static SyncSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SyncSettingsMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasIntervalSeconds() {
        // Tests the presence bit rather than the value, so an interval explicitly set to 0 still
        // counts as present.
        return (bitField0 & 1) == 1;
    }

    @Override
    public int getIntervalSeconds() {
        return intervalSeconds;
    }

    @Override
    public boolean hasRetryLimit() {
        return (bitField0 & 2) == 2;
    }

    @Override
    public int getRetryLimit() {
        return retryLimit;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (hasIntervalSeconds()) {
            output.writeInt32(1, intervalSeconds);
        }
        if (hasRetryLimit()) {
            output.writeInt32(2, retryLimit);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // After the first call, the cached size is returned as it is.
        if (size != -1) return size;

        size = 0;
        if (hasIntervalSeconds()) {
            // For example, an interval of 30 adds 2 bytes: 1 for tag 8 and 1 for the varint 30.
            size += CodedOutputStream.computeInt32Size(1, intervalSeconds);
        }
        if (hasRetryLimit()) {
            size += CodedOutputStream.computeInt32Size(2, retryLimit);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(SyncSettingsMessage.class, SyncSettingsBuilder.class);
    }

    @Override
    public AbstractParser<SyncSettingsMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public SyncSettingsBuilder newBuilderForType() {
        return SyncSettingsBuilder.newBuilder();
    }

    @Override
    public SyncSettingsBuilder newBuilderForType(BuilderParent parent) {
        // Makes a builder attached to the given parent, with null as its second argument.
        return new SyncSettingsBuilder(parent, null);
    }

    @Override
    public SyncSettingsBuilder toBuilder() {
        return SyncSettingsBuilder.newBuilder().mergeFrom(this);
    }

    // Static field access for SyncSettingsBuilder, which stores its values straight into the result.
    static int setIntervalSeconds(SyncSettingsMessage message, int value) {
        return message.intervalSeconds = value;
    }

    static int setRetryLimit(SyncSettingsMessage message, int value) {
        return message.retryLimit = value;
    }

    static int setBitField0(SyncSettingsMessage message, int value) {
        // Replaces the whole presence mask, so the caller must pass every bit at once: 3 marks
        // both fields present, 1 only the interval.
        return message.bitField0 = value;
    }
}
