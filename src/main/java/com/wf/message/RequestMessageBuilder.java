/*
 * Builds RequestMessage values by holding a mutable copy of each field plus an int mask whose bits
 * record which fields are present. Setters store a value and set its bit, clear methods restore
 * the default and unset it, and buildPartial copies every value and the presence mask into a new
 * message; build adds an initialization check on top. Text fields hold either a String or a
 * ByteString and are converted lazily by their getters. The extension lives either in the plain
 * field or, once a nested field builder is created, only in that builder, so every reader and
 * writer branches on extensionBuilder. Typed merges, generic merges and stream parsing all end in
 * the field-by-field mergeFrom(RequestMessage).
 */
package com.wf.message;

import java.io.IOException;

public final class RequestMessageBuilder extends AbstractBuilder implements RequestMessageOrBuilder {
    // Bit flags recording which fields have been set.
    private int bitField;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes swap the stored form in
     * place, and description, title and summary below follow the same scheme.
     */
    private Object name;
    private int count;
    private Level level;
    private Priority priority;
    private Object summary;
    private Object description;
    private Object title;
    private int timeoutMillis;
    private RequestSettings extension;
    /**
     * Null until getExtensionFieldBuilder runs; from then on it owns the extension value and the
     * extension field is null.
     */
    private FieldBuilder<RequestSettings, RequestSettingsBuilder, RequestSettingsOrBuilder> extensionBuilder;

    /**
     * bitField is left at 0, so a fresh builder reports no field as present even though each text
     * field already reads as the empty string.
     */
    private RequestMessageBuilder() {
        this.name = "";
        this.level = Level.DEFAULT;
        this.priority = Priority.DEFAULT;
        this.description = "";
        this.title = "";
        this.summary = "";
        this.extension = RequestSettings.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    /**
     * Sets the same defaults as the no-argument constructor; the parent is handed to the
     * AbstractBuilder constructor.
     */
    private RequestMessageBuilder(BuilderParent builderParent) {
        super(builderParent);
        this.name = "";
        this.level = Level.DEFAULT;
        this.priority = Priority.DEFAULT;
        this.description = "";
        this.title = "";
        this.summary = "";
        this.extension = RequestSettings.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    // The second parameter only marks this constructor as the accessible entry point.
    public RequestMessageBuilder(BuilderParent builderParent, AccessMarker marker) {
        // Delegating keeps the defaults identical to the private parent constructor.
        this(builderParent);
    }

    private void maybeForceBuilderInitialization() {
        // With the global flag on, the nested field builder is created eagerly, so extension is
        // never kept in the plain field.
        if (GeneratedMessageBase.alwaysUseFieldBuilders) {
            getExtensionFieldBuilder();
        }
    }

    /**
     * Single factory shared by newBuilder and clone.
     */
    private static RequestMessageBuilder create() {
        return new RequestMessageBuilder();
    }

    @Override
    public RequestMessageBuilder clear() {
        super.clear();
        this.name = "";
        // Each mask is the bitwise complement of one presence bit: -2 is ~1 and clears only the
        // name bit, and -129 is ~128 and clears only the timeout bit, so each reset pairs a
        // default value with unsetting exactly its own bit.
        this.bitField &= -2;
        this.count = 0;
        this.bitField &= -3;
        this.level = Level.DEFAULT;
        this.bitField &= -5;
        this.priority = Priority.DEFAULT;
        this.bitField &= -9;
        this.description = "";
        this.bitField &= -17;
        this.title = "";
        this.bitField &= -33;
        this.summary = "";
        this.bitField &= -65;
        this.timeoutMillis = 0;
        this.bitField &= -129;
        // With a field builder present the plain field is null, so the reset must go through the
        // builder instead of reassigning.
        if (this.extensionBuilder == null) {
            this.extension = RequestSettings.getDefaultInstance();
        } else {
            this.extensionBuilder.clear();
        }
        this.bitField &= -257;
        return this;
    }

    @Override
    public RequestMessageBuilder clone() {
        // The clone is filled by merging a snapshot, and mergeFrom copies only fields whose
        // presence bit is set. Presence therefore carries over to the clone, and this builder's
        // own isInitialized check is not run.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptor getDescriptorForType() {
        return SymbolRegistry.getDescriptor(RequestMessage.class);
    }

    @Override
    public RequestMessage getDefaultInstanceForType() {
        return RequestMessage.getDefaultInstance();
    }

    @Override
    public RequestMessage build() {
        // Runs the same copy as buildPartial, so any failure below happens only after the message
        // has been assembled.
        RequestMessage result = buildPartial();
        // Only the extension can make the message uninitialized; see isInitialized below.
        if (result.isInitialized()) {
            return result;
        }
        // Reached only when isInitialized on the built message returns false; the exception is
        // created from that partial result.
        throw newUninitializedMessageException(result);
    }

    @Override
    public RequestMessage buildPartial() {
        // Starts with presence bit 1 set and clears it when the name bit is unset; every later
        // field only ORs its bit in. The result uses the same bit layout as this builder: 1 name,
        // 2 count, 4 level, 8 priority, 16 description, 32 title, 64 summary, 128 timeoutMillis, 256
        // extension.
        int toBits = 1;
        RequestMessage result = new RequestMessage(this, null);
        int fromBits = this.bitField;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        // Values are copied whether or not their bit is set; only toBits records presence. For
        // example, a builder with only count and level set has bitField 6, and the message
        // receives the current name but bit mask 6.
        RequestMessage.setNameField(result, this.name);
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        RequestMessage.setCountField(result, this.count);
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        RequestMessage.setLevelField(result, this.level);
        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }
        RequestMessage.setPriorityField(result, this.priority);
        if ((fromBits & 16) == 16) {
            toBits |= 16;
        }
        RequestMessage.setDescriptionField(result, this.description);
        if ((fromBits & 32) == 32) {
            toBits |= 32;
        }
        RequestMessage.setTitleField(result, this.title);
        if ((fromBits & 64) == 64) {
            toBits |= 64;
        }
        RequestMessage.setSummaryField(result, this.summary);
        if ((fromBits & 128) == 128) {
            toBits |= 128;
        }
        RequestMessage.setTimeoutMillisField(result, this.timeoutMillis);
        if ((fromBits & 256) == 256) {
            toBits |= 256;
        }
        // The extension value comes from the field builder when one exists, because the plain
        // field is null then; its presence bit 256 was already copied above.
        if (this.extensionBuilder == null) {
            RequestMessage.setExtensionField(result, this.extension);
        } else {
            RequestMessage.setExtensionField(result, this.extensionBuilder.build());
        }
        RequestMessage.setBitField(result, toBits);
        onBuilt();
        return result;
    }

    @Override
    public RequestMessageBuilder mergeFrom(Message message) {
        // A RequestMessage takes the typed field-wise merge; any other message goes to the
        // superclass's generic merge.
        if (message instanceof RequestMessage) {
            return mergeFrom((RequestMessage) message);
        }
        super.mergeFrom(message);
        return this;
    }

    public RequestMessageBuilder mergeFrom(RequestMessage other) {
        // Merging the shared default instance is a no-op. Only fields present in other overwrite
        // values here, and extension is merged rather than replaced.
        if (other != RequestMessage.getDefaultInstance()) {
            // The text fields are copied through the raw field getters, so the stored String or
            // ByteString form is kept without conversion; the other scalar fields go through their
            // setters, which set the bit and call onChanged.
            if (other.hasName()) {
                this.bitField |= 1;
                this.name = RequestMessage.getNameField(other);
                onChanged();
            }
            if (other.hasCount()) {
                setCount(other.getCount());
            }
            if (other.hasLevel()) {
                setLevel(other.getLevel());
            }
            if (other.hasPriority()) {
                setPriority(other.getPriority());
            }
            if (other.hasDescription()) {
                this.bitField |= 16;
                this.description = RequestMessage.getDescriptionField(other);
                onChanged();
            }
            if (other.hasTitle()) {
                this.bitField |= 32;
                this.title = RequestMessage.getTitleField(other);
                onChanged();
            }
            if (other.hasSummary()) {
                this.bitField |= 64;
                this.summary = RequestMessage.getSummaryField(other);
                onChanged();
            }
            if (other.hasTimeoutMillis()) {
                setTimeoutMillis(other.getTimeoutMillis());
            }
            // Routed through mergeExtension, so an existing non-default extension is combined with
            // the incoming one rather than overwritten.
            if (other.hasExtension()) {
                mergeExtension(other.getExtension());
            }
            // Unknown fields are merged last, after all known fields.
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // An unset extension never blocks initialization; a set extension must itself be initialized.
        return !hasExtension() || getExtension().isInitialized();
    }

    @Override
    public RequestMessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        RequestMessage parsedMessage = null;
        try {
            // If this call throws an exception other than InvalidMessageException, parsedMessage
            // stays null and nothing is merged.
            parsedMessage = RequestMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidMessageException e) {
            // Keep whatever was parsed before the failure.
            parsedMessage = (RequestMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Runs on success and on failure, so the builder receives either the full parse or the
            // unfinished message before the exception propagates to the caller.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasName() {
        return (this.bitField & 1) == 1;
    }

    @Override
    public String getName() {
        // A String is returned as is; otherwise the bytes are decoded on every call until they
        // prove valid UTF-8.
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        String s = byteString.toStringUtf8();
        // Invalid bytes are not cached as the decoded String, so getNameBytes can still return the
        // exact original bytes.
        if (byteString.isValidUtf8()) {
            this.name = s;
        }
        return s;
    }

    @Override
    public ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            // Replaces the String with its encoded bytes, so repeated calls return the same
            // instance; a later getName decodes and swaps back.
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.name = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public RequestMessageBuilder setName(String value) {
        // The null check runs before the bit is set, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.name = value;
        onChanged();
        return this;
    }

    public RequestMessageBuilder clearName() {
        this.bitField &= -2;
        // Resets to the default instance's name rather than a literal, keeping the two in step.
        this.name = RequestMessage.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public RequestMessageBuilder setNameBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        // The bytes are stored without a UTF-8 check; validity is only examined when getName
        // decodes them.
        this.name = byteString;
        onChanged();
        return this;
    }

    @Override
    public boolean hasCount() {
        return (this.bitField & 2) == 2;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    /**
     * Any int is accepted. setCount(0) marks count as present, while clearCount stores the same 0
     * with the bit unset, and only hasCount tells the two apart.
     */
    public RequestMessageBuilder setCount(int i) {
        this.bitField |= 2;
        this.count = i;
        onChanged();
        return this;
    }

    public RequestMessageBuilder clearCount() {
        this.bitField &= -3;
        this.count = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasLevel() {
        return (this.bitField & 4) == 4;
    }

    @Override
    public Level getLevel() {
        return this.level;
    }

    public RequestMessageBuilder setLevel(Level level) {
        // Rejecting null keeps the level field non-null, so getLevel never returns null.
        if (level == null) {
            throw new NullPointerException();
        }
        this.bitField |= 4;
        this.level = level;
        onChanged();
        return this;
    }

    /**
     * Restores Level.DEFAULT, the same value the constructors use.
     */
    public RequestMessageBuilder clearLevel() {
        this.bitField &= -5;
        this.level = Level.DEFAULT;
        onChanged();
        return this;
    }

    @Override
    public boolean hasPriority() {
        return (this.bitField & 8) == 8;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    /**
     * Same null rule as setLevel; the presence bit is 8.
     */
    public RequestMessageBuilder setPriority(Priority value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 8;
        this.priority = value;
        onChanged();
        return this;
    }

    public RequestMessageBuilder clearPriority() {
        this.bitField &= -9;
        this.priority = Priority.DEFAULT;
        onChanged();
        return this;
    }

    @Override
    public boolean hasDescription() {
        return (this.bitField & 16) == 16;
    }

    @Override
    public String getDescription() {
        Object ref = this.description;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        // Same lazy decoding as getName, caching only valid UTF-8.
        String s = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.description = s;
        }
        return s;
    }

    @Override
    public ByteString getDescriptionBytes() {
        Object ref = this.description;
        if (ref instanceof String) {
            // Converts and caches the bytes, exactly as getNameBytes does.
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.description = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public RequestMessageBuilder setDescription(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField |= 16;
        this.description = str;
        onChanged();
        return this;
    }

    public RequestMessageBuilder setDescriptionBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField |= 16;
        this.description = byteString;
        onChanged();
        return this;
    }

    public RequestMessageBuilder clearDescription() {
        this.bitField &= -17;
        // Takes the default instance's description, as clearName does for name.
        this.description = RequestMessage.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }

    @Override
    public boolean hasTitle() {
        return (this.bitField & 32) == 32;
    }

    @Override
    public String getTitle() {
        Object ref = this.title;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        // Decodes the bytes each time and keeps the String form only when the bytes are valid
        // UTF-8.
        String s = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.title = s;
        }
        return s;
    }

    @Override
    public ByteString getTitleBytes() {
        Object ref = this.title;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.title = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    /**
     * Both title setters set bit 32; the String and ByteString forms share one field.
     */
    public RequestMessageBuilder setTitle(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField |= 32;
        this.title = str;
        onChanged();
        return this;
    }

    public RequestMessageBuilder setTitleBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField |= 32;
        this.title = byteString;
        onChanged();
        return this;
    }

    public RequestMessageBuilder clearTitle() {
        this.bitField &= -33;
        this.title = RequestMessage.getDefaultInstance().getTitle();
        onChanged();
        return this;
    }

    @Override
    public boolean hasSummary() {
        return (this.bitField & 64) == 64;
    }

    @Override
    public String getSummary() {
        Object ref = this.summary;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        // Same decode-and-cache rule as the other text getters.
        String s = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.summary = s;
        }
        return s;
    }

    @Override
    public ByteString getSummaryBytes() {
        Object ref = this.summary;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.summary = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public RequestMessageBuilder setSummary(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 64;
        this.summary = value;
        onChanged();
        return this;
    }

    /**
     * Stores raw bytes under bit 64; getSummary decodes them later.
     */
    public RequestMessageBuilder setSummaryBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField |= 64;
        this.summary = byteString;
        onChanged();
        return this;
    }

    public RequestMessageBuilder clearSummary() {
        this.bitField &= -65;
        this.summary = RequestMessage.getDefaultInstance().getSummary();
        onChanged();
        return this;
    }

    @Override
    public boolean hasTimeoutMillis() {
        return (this.bitField & 128) == 128;
    }

    @Override
    public int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    /**
     * No range check is made, so zero or negative timeouts are stored and marked present like any
     * other value.
     */
    public RequestMessageBuilder setTimeoutMillis(int i) {
        this.bitField |= 128;
        this.timeoutMillis = i;
        onChanged();
        return this;
    }

    /**
     * The bit is cleared, so hasTimeoutMillis becomes false while getTimeoutMillis returns 0.
     */
    public RequestMessageBuilder clearTimeoutMillis() {
        this.bitField &= -129;
        this.timeoutMillis = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasExtension() {
        return (this.bitField & 256) == 256;
    }

    @Override
    public RequestSettings getExtension() {
        // Checks the builder first because the plain field is null once the builder exists.
        return this.extensionBuilder == null ? this.extension : this.extensionBuilder.getMessage();
    }

    public RequestMessageBuilder setExtension(RequestSettings value) {
        // The explicit null check only guards the plain path; in both paths the presence bit is
        // set after the store, so a null rejected here leaves it unchanged.
        if (this.extensionBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.extension = value;
            onChanged();
        } else {
            this.extensionBuilder.setMessage(value);
        }
        this.bitField |= 256;
        return this;
    }

    public RequestMessageBuilder setExtension(RequestSettingsBuilder builderForValue) {
        if (this.extensionBuilder == null) {
            // A null builderForValue throws NullPointerException at this call, before the bit is
            // set.
            this.extension = builderForValue.build();
            onChanged();
        } else {
            this.extensionBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 256;
        return this;
    }

    public RequestMessageBuilder mergeExtension(RequestSettings value) {
        if (this.extensionBuilder == null) {
            // Only merges field by field when the extension was already set to a non-default value;
            // otherwise the incoming message replaces the stored one outright, which avoids
            // building a copy of the default.
            if ((this.bitField & 256) == 256 && this.extension != RequestSettings.getDefaultInstance()) {
                // For example, if an extension was set earlier and value arrives, a new
                // RequestSettings builder seeded with the current extension merges value on top,
                // and the partial result is stored without its own initialization check.
                this.extension = RequestSettings.newBuilder(this.extension).mergeFrom(value).buildPartial();
            } else {
                this.extension = value;
            }
            onChanged();
        } else {
            // In builder mode the merge goes into the nested builder, which keeps holding the
            // combined value.
            this.extensionBuilder.mergeFrom(value);
        }
        this.bitField |= 256;
        return this;
    }

    public RequestMessageBuilder clearExtension() {
        // Mirrors the extension branch of clear(), resetting through the builder when one exists.
        if (this.extensionBuilder == null) {
            this.extension = RequestSettings.getDefaultInstance();
            onChanged();
        } else {
            this.extensionBuilder.clear();
        }
        this.bitField &= -257;
        return this;
    }

    /**
     * Marks the extension as present before handing out the nested builder, since edits made through it
     * are not otherwise reflected in the bit field.
     */
    public RequestSettingsBuilder getExtensionBuilder() {
        this.bitField |= 256;
        onChanged();
        // Forces builder mode permanently for this builder: the plain extension field is nulled
        // and stays null.
        return getExtensionFieldBuilder().getBuilder();
    }

    @Override
    public RequestSettingsOrBuilder getExtensionOrBuilder() {
        // Returns a read view without creating the field builder, so a read does not switch
        // storage modes.
        return this.extensionBuilder != null ? this.extensionBuilder.getMessageOrBuilder() : this.extension;
    }

    private FieldBuilder<RequestSettings, RequestSettingsBuilder, RequestSettingsOrBuilder> getExtensionFieldBuilder() {
        // Once the field builder exists it owns the value and the plain field is nulled, so every
        // reader must check extensionBuilder first, as getExtension does.
        if (this.extensionBuilder == null) {
            // The builder is seeded from getExtension while extensionBuilder is still null, so it
            // reads the plain field; nulling that field first would seed the builder with null.
            this.extensionBuilder = new FieldBuilder<>(getExtension(), getParentForChildren(), isClean());
            this.extension = null;
        }
        return this.extensionBuilder;
    }

    public static RequestMessageBuilder newBuilder() {
        // The new builder starts with no presence bits set and every field at its default.
        return create();
    }

    public static final Descriptor getDescriptor() {
        // Resolves the same descriptor as the instance method getDescriptorForType, both through
        // SymbolRegistry.
        return SymbolRegistry.getDescriptor(RequestMessage.class);
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        // Accessors are keyed by both the message class and this builder class, which reflective
        // field access needs in order to map fields onto this builder's getters and setters.
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(RequestMessage.class, RequestMessageBuilder.class);
    }
}
