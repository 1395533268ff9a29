/*
 * Builds SyncSettingsMessage values that hold two int settings, an interval in seconds and a retry
 * limit, each with its own presence flag. Setters, clear methods and merges change the private
 * fields and the bits of bitField0, and buildPartial copies both values and bits into a new
 * message. Merging from another message, or from a coded input stream that is parsed first,
 * overwrites only the fields the source marks as present. build adds a completeness check on top
 * of buildPartial.
 */
package com.wf.message;

import java.io.IOException;

public final class SyncSettingsBuilder extends
        AbstractBuilder
        implements SyncSettings {
    public static final Descriptor getDescriptor() {
        return SymbolRegistry.getDescriptor(SyncSettingsMessage.class);
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(
                SyncSettingsMessage.class, SyncSettingsBuilder.class);
    }

    private SyncSettingsBuilder() {
        maybeForceBuilderInitialization();
    }

    public SyncSettingsBuilder(BuilderParent parent, AccessMarker marker) {
        this(parent);
    }

    private SyncSettingsBuilder(
            BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
        if (GeneratedMessageBase.alwaysUseFieldBuilders) {
        }
    }
    private static SyncSettingsBuilder create() {
        return new SyncSettingsBuilder();
    }

    public static SyncSettingsBuilder newBuilder() {
        return create();
    }

    @Override
    public SyncSettingsBuilder clear() {
        super.clear();
        // Resetting both values to zero and dropping both presence bits makes has* report false
        // afterwards, as on a fresh builder.
        intervalSeconds_ = 0;
        bitField0 = (bitField0 & ~0x00000001);
        retryLimit_ = 0;
        bitField0 = (bitField0 & ~0x00000002);
        return this;
    }

    @Override
    public SyncSettingsBuilder clone() {
        // Copies by way of a built message, and mergeFrom copies only fields that are present, so
        // a field whose bit is clear keeps the zero default in the clone.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public SyncSettingsMessage getDefaultInstanceForType() {
        return SyncSettingsMessage.getDefaultInstance();
    }

    @Override
    public Descriptor getDescriptorForType() {
        return SymbolRegistry.getDescriptor(SyncSettingsMessage.class);
    }

    @Override
    public SyncSettingsMessage build() {
        SyncSettingsMessage result = buildPartial();
        // buildPartial does no such check, so only build throws when the result reports that it is
        // not initialized.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SyncSettingsMessage buildPartial() {
        SyncSettingsMessage result = new SyncSettingsMessage(this, null);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        // Values are always copied, but a presence bit is passed on only when set here: with
        // bitField0 = 0x2, to_bitField0 becomes 0x2 and the message reports only a retry limit as
        // present.
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
            to_bitField0 |= 0x00000001;
        }
        SyncSettingsMessage.setIntervalSeconds(result, intervalSeconds_);
        if (((from_bitField0 & 0x00000002) == 0x00000002)) {
            to_bitField0 |= 0x00000002;
        }
        SyncSettingsMessage.setRetryLimit(result, retryLimit_);
        SyncSettingsMessage.setBitField0(result, to_bitField0);
        onBuilt();
        return result;
    }

    @Override
    public SyncSettingsBuilder mergeFrom(Message other) {
        if (other instanceof SyncSettingsMessage) {
            return mergeFrom((SyncSettingsMessage) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public SyncSettingsBuilder mergeFrom(SyncSettingsMessage other) {
        // This is an identity check, so a different message with no fields set still goes on to
        // merge its unknown fields.
        if (other == SyncSettingsMessage.getDefaultInstance()) return this;
        // Present fields overwrite and absent ones leave this builder alone: merging a message
        // that has only retryLimit 5 keeps the current interval and sets retryLimit to 5 along
        // with bit 0x2.
        if (other.hasIntervalSeconds()) {
            setIntervalSeconds(other.getIntervalSeconds());
        }
        if (other.hasRetryLimit()) {
            setRetryLimit(other.getRetryLimit());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public SyncSettingsBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        SyncSettingsMessage parsedMessage = null;
        try {
            parsedMessage = SyncSettingsMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            // The partly parsed message is merged in the finally block before the exception
            // leaves, so the builder may keep the fields read before the failure.
            parsedMessage = (SyncSettingsMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
    /**
     * Bit 0x1 marks intervalSeconds_ as set and bit 0x2 marks retryLimit_.
     */
    private int bitField0;

    private int intervalSeconds_;

    @Override
    public boolean hasIntervalSeconds() {
        boolean result = ((bitField0 & 0x00000001) == 0x00000001);
        return result;
    }

    @Override
    public int getIntervalSeconds() {
        return intervalSeconds_;
    }

    public SyncSettingsBuilder setIntervalSeconds(int value) {
        // The bit is set even for a value of 0, which keeps an explicit zero apart from an unset
        // field.
        bitField0 |= 0x00000001;
        intervalSeconds_ = value;
        onChanged();
        return this;
    }

    public SyncSettingsBuilder clearIntervalSeconds() {
        bitField0 = (bitField0 & ~0x00000001);
        intervalSeconds_ = 0;
        onChanged();
        return this;
    }

    private int retryLimit_;

    @Override
    public boolean hasRetryLimit() {
        boolean result = ((bitField0 & 0x00000002) == 0x00000002);
        return result;
    }

    @Override
    public int getRetryLimit() {
        return retryLimit_;
    }

    public SyncSettingsBuilder setRetryLimit(int value) {
        bitField0 |= 0x00000002;
        retryLimit_ = value;
        onChanged();
        return this;
    }

    public SyncSettingsBuilder clearRetryLimit() {
        bitField0 = (bitField0 & ~0x00000002);
        retryLimit_ = 0;
        onChanged();
        return this;
    }
}
