package com.wf.message;

import java.io.IOException;

public final class SettingsBuilder extends AbstractBuilder implements SettingsOrBuilder {
    // Bit flags recording which fields have been set.
    private int bitField;
    private Object title;
    private int count;
    private Level mode;
    private Priority priority;
    private Object tag;
    private Object description;
    private Object label;
    private int priorityValue;
    private Settings2 settings;
    private FieldBuilder<Settings2, Settings2Builder, Settings2OrBuilder> settingsBuilder;

    private SettingsBuilder() {
        this.title = "";
        this.mode = Level.DEFAULT;
        this.priority = Priority.DEFAULT;
        this.description = "";
        this.label = "";
        this.tag = "";
        this.settings = Settings2.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    private SettingsBuilder(BuilderParent builderParent) {
        super(builderParent);
        this.title = "";
        this.mode = Level.DEFAULT;
        this.priority = Priority.DEFAULT;
        this.description = "";
        this.label = "";
        this.tag = "";
        this.settings = Settings2.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    // The second parameter only marks this constructor as the accessible entry point.
    public SettingsBuilder(BuilderParent builderParent, AccessMarker marker) {
        this(builderParent);
    }

    private void maybeForceBuilderInitialization() {
        // With the global flag on, the nested field builder is created eagerly, so settings is
        // never kept in the plain field.
        if (GeneratedMessageBase.alwaysUseFieldBuilders) {
            getSettingsFieldBuilder();
        }
    }

    private static SettingsBuilder create() {
        return new SettingsBuilder();
    }

    @Override
    public SettingsBuilder clear() {
        super.clear();
        this.title = "";
        // Each mask clears one presence bit: -2 clears bit 1, -3 clears 2, -5 clears 4, and so on
        // up to -257 for 256. In two's complement -(n+1) is ~n, so for example -5 is all bits
        // except 4.
        this.bitField &= -2;
        this.count = 0;
        this.bitField &= -3;
        this.mode = Level.DEFAULT;
        this.bitField &= -5;
        this.priority = Priority.DEFAULT;
        this.bitField &= -9;
        this.description = "";
        this.bitField &= -17;
        this.label = "";
        this.bitField &= -33;
        this.tag = "";
        this.bitField &= -65;
        this.priorityValue = 0;
        this.bitField &= -129;
        // Without a nested field builder the default instance is restored directly; with one, the
        // builder is cleared so children holding it stay attached.
        if (this.settingsBuilder == null) {
            this.settings = Settings2.getDefaultInstance();
        } else {
            this.settingsBuilder.clear();
        }
        this.bitField &= -257;
        return this;
    }

    @Override
    public SettingsBuilder clone() {
        // Copies by building a partial snapshot and merging it into a fresh builder, so
        // required-field checks are skipped and the copy shares no mutable state with this
        // builder.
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
        RequestMessage result = buildPartial();
        // Only settings can make the message uninitialized; see isInitialized below.
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public RequestMessage buildPartial() {
        // Starts with presence bit 1 set and clears it when the title bit is unset; every later
        // field only ORs its bit in. The result uses the same bit layout as this builder: 1 title,
        // 2 count, 4 mode, 8 priority, 16 description, 32 label, 64 tag, 128 priorityValue, 256
        // settings.
        int i = 1;
        RequestMessage result = new RequestMessage(this, null);
        int i2 = this.bitField;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        RequestMessage.setNameField(result, this.title);
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        RequestMessage.setCountField(result, this.count);
        if ((i2 & 4) == 4) {
            i |= 4;
        }
        RequestMessage.setLevelField(result, this.mode);
        if ((i2 & 8) == 8) {
            i |= 8;
        }
        RequestMessage.setPriorityField(result, this.priority);
        if ((i2 & 16) == 16) {
            i |= 16;
        }
        RequestMessage.setDescriptionField(result, this.description);
        if ((i2 & 32) == 32) {
            i |= 32;
        }
        RequestMessage.setTitleField(result, this.label);
        if ((i2 & 64) == 64) {
            i |= 64;
        }
        RequestMessage.setSummaryField(result, this.tag);
        if ((i2 & 128) == 128) {
            i |= 128;
        }
        RequestMessage.setTimeoutMillisField(result, this.priorityValue);
        if ((i2 & 256) == 256) {
            i |= 256;
        }
        // Values are copied even when their presence bit is clear; the result's bit field alone
        // decides what counts as set.
        if (this.settingsBuilder == null) {
            RequestMessage.setExtensionField(result, this.settings);
        } else {
            RequestMessage.setExtensionField(result, this.settingsBuilder.build());
        }
        // The presence bits are written last, after every field value has been stored on the
        // result.
        RequestMessage.setBitField(result, i);
        onBuilt();
        return result;
    }

    @Override
    public SettingsBuilder mergeFrom(Message message) {
        if (message instanceof RequestMessage) {
            return mergeFrom((RequestMessage) message);
        }
        super.mergeFrom(message);
        return this;
    }

    public SettingsBuilder mergeFrom(RequestMessage other) {
        // Merging the shared default instance is a no-op. Only fields present in other overwrite
        // values here, and settings is merged rather than replaced.
        if (other != RequestMessage.getDefaultInstance()) {
            if (other.hasName()) {
                this.bitField |= 1;
                this.title = RequestMessage.getNameField(other);
                onChanged();
            }
            if (other.hasCount()) {
                setCount(other.getCount());
            }
            if (other.hasLevel()) {
                setMode(other.getLevel());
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
                this.label = RequestMessage.getTitleField(other);
                onChanged();
            }
            if (other.hasSummary()) {
                this.bitField |= 64;
                this.tag = RequestMessage.getSummaryField(other);
                onChanged();
            }
            if (other.hasTimeoutMillis()) {
                setPriorityValue(other.getTimeoutMillis());
            }
            if (other.hasExtension()) {
                mergeSettings(other.getExtension());
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Unset settings never block initialization; set settings must themselves be initialized.
        return !hasSettings() || getSettings().isInitialized();
    }

    @Override
    public SettingsBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        RequestMessage parsedMessage = null;
        try {
            parsedMessage = (RequestMessage) RequestMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidMessageException e) {
            // Keep whatever was parsed before the failure.
            parsedMessage = (RequestMessage) e.getUnfinishedMessage();
            // Rethrown after the unfinished message is captured, so callers see the failure but
            // the partial state is kept.
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasTitle() {
        return (this.bitField & 1) == 1;
    }

    /**
     * The field holds either a String or a ByteString. Decoded text is cached back only when the
     * bytes are valid UTF-8, so invalid bytes are decoded again on each call and the original
     * bytes stay available.
     */
    @Override
    public String getTitle() {
        Object ref = this.title;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        String s = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.title = s;
        }
        return s;
    }

    /**
     * Converts a cached String to UTF-8 bytes once and stores the bytes, so repeated calls return
     * the same ByteString.
     */
    @Override
    public ByteString getTitleBytes() {
        Object ref = this.title;
        if (ref instanceof String) {
            ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.title = byteStringCopyFromUtf8;
            return byteStringCopyFromUtf8;
        }
        return (ByteString) ref;
    }

    public SettingsBuilder setTitle(String value) {
        // Null is rejected for every string and enum setter, keeping the Object fields always a
        // String or ByteString.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.title = value;
        onChanged();
        return this;
    }

    public SettingsBuilder clearTitle() {
        this.bitField &= -2;
        // Resets to the default instance's title rather than a literal, keeping the two in step.
        this.title = RequestMessage.getDefaultInstance().getTitle();
        onChanged();
        return this;
    }

    public SettingsBuilder setTitleBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.title = byteString;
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

    public SettingsBuilder setCount(int i) {
        this.bitField |= 2;
        this.count = i;
        onChanged();
        return this;
    }

    public SettingsBuilder clearCount() {
        this.bitField &= -3;
        this.count = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasMode() {
        return (this.bitField & 4) == 4;
    }

    @Override
    public Level getMode() {
        return this.mode;
    }

    public SettingsBuilder setMode(Level level) {
        if (level == null) {
            throw new NullPointerException();
        }
        this.bitField |= 4;
        this.mode = level;
        onChanged();
        return this;
    }

    public SettingsBuilder clearMode() {
        this.bitField &= -5;
        this.mode = Level.DEFAULT;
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

    public SettingsBuilder setPriority(Priority value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 8;
        this.priority = value;
        onChanged();
        return this;
    }

    public SettingsBuilder clearPriority() {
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
            ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.description = byteStringCopyFromUtf8;
            return byteStringCopyFromUtf8;
        }
        return (ByteString) ref;
    }

    public SettingsBuilder setDescription(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField |= 16;
        this.description = str;
        onChanged();
        return this;
    }

    public SettingsBuilder setDescriptionBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField |= 16;
        this.description = byteString;
        onChanged();
        return this;
    }

    public SettingsBuilder clearDescription() {
        this.bitField &= -17;
        this.description = RequestMessage.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }

    @Override
    public boolean hasLabel() {
        return (this.bitField & 32) == 32;
    }

    @Override
    public String getLabel() {
        Object ref = this.label;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        String s = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.label = s;
        }
        return s;
    }

    @Override
    public ByteString getLabelBytes() {
        Object ref = this.label;
        if (ref instanceof String) {
            ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.label = byteStringCopyFromUtf8;
            return byteStringCopyFromUtf8;
        }
        return (ByteString) ref;
    }

    public SettingsBuilder setLabel(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField |= 32;
        this.label = str;
        onChanged();
        return this;
    }

    public SettingsBuilder setLabelBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField |= 32;
        this.label = byteString;
        onChanged();
        return this;
    }

    public SettingsBuilder clearLabel() {
        this.bitField &= -33;
        this.label = RequestMessage.getDefaultInstance().getTitle();
        onChanged();
        return this;
    }

    @Override
    public boolean hasTag() {
        return (this.bitField & 64) == 64;
    }

    @Override
    public String getTag() {
        Object ref = this.tag;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        String s = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.tag = s;
        }
        return s;
    }

    @Override
    public ByteString getTagBytes() {
        Object ref = this.tag;
        if (ref instanceof String) {
            ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.tag = byteStringCopyFromUtf8;
            return byteStringCopyFromUtf8;
        }
        return (ByteString) ref;
    }

    public SettingsBuilder setTag(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 64;
        this.tag = value;
        onChanged();
        return this;
    }

    public SettingsBuilder setTagBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField |= 64;
        this.tag = byteString;
        onChanged();
        return this;
    }

    public SettingsBuilder clearTag() {
        this.bitField &= -65;
        this.tag = RequestMessage.getDefaultInstance().getSummary();
        onChanged();
        return this;
    }

    @Override
    public boolean hasPriorityValue() {
        return (this.bitField & 128) == 128;
    }

    @Override
    public int getPriorityValue() {
        return this.priorityValue;
    }

    public SettingsBuilder setPriorityValue(int i) {
        this.bitField |= 128;
        this.priorityValue = i;
        onChanged();
        return this;
    }

    public SettingsBuilder clearPriorityValue() {
        this.bitField &= -129;
        this.priorityValue = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasSettings() {
        return (this.bitField & 256) == 256;
    }

    @Override
    public Settings2 getSettings() {
        return this.settingsBuilder == null ? this.settings : this.settingsBuilder.getMessage();
    }

    public SettingsBuilder setSettings(Settings2 settings2) {
        if (this.settingsBuilder == null) {
            // Null is checked only on this path; with a field builder the value goes straight to
            // setMessage.
            if (settings2 == null) {
                throw new NullPointerException();
            }
            this.settings = settings2;
            onChanged();
        } else {
            this.settingsBuilder.setMessage(settings2);
        }
        // The presence bit is set after the value is stored, on both paths.
        this.bitField |= 256;
        return this;
    }

    public SettingsBuilder setSettings(Settings2Builder builderForValue) {
        if (this.settingsBuilder == null) {
            // The passed builder is built here, so later changes to it do not reach this message.
            this.settings = builderForValue.build();
            onChanged();
        } else {
            this.settingsBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 256;
        return this;
    }

    public SettingsBuilder mergeSettings(Settings2 settings2) {
        if (this.settingsBuilder == null) {
            // Only merges field by field when settings were already set to a non-default value;
            // otherwise the incoming message replaces the stored one outright, which avoids
            // building a copy of the default.
            if ((this.bitField & 256) == 256 && this.settings != Settings2.getDefaultInstance()) {
                this.settings = Settings2.newBuilder(this.settings).mergeFrom(settings2).buildPartial();
            } else {
                this.settings = settings2;
            }
            onChanged();
        } else {
            this.settingsBuilder.mergeFrom(settings2);
        }
        this.bitField |= 256;
        return this;
    }

    /**
     * Clears the bit after resetting the value, on both the plain and field-builder paths.
     */
    public SettingsBuilder clearSettings() {
        if (this.settingsBuilder == null) {
            this.settings = Settings2.getDefaultInstance();
            onChanged();
        } else {
            this.settingsBuilder.clear();
        }
        this.bitField &= -257;
        return this;
    }

    /**
     * Marks settings as present before handing out the nested builder, since edits made through it
     * are not otherwise reflected in the bit field.
     */
    public Settings2Builder getSettingsBuilder() {
        this.bitField |= 256;
        onChanged();
        return getSettingsFieldBuilder().getBuilder();
    }

    @Override
    public Settings2OrBuilder getSettingsOrBuilder() {
        return this.settingsBuilder != null ? this.settingsBuilder.getMessageOrBuilder() : this.settings;
    }

    private FieldBuilder<Settings2, Settings2Builder, Settings2OrBuilder> getSettingsFieldBuilder() {
        // Once the field builder exists it owns the value and the plain field is nulled, so every
        // reader must check settingsBuilder first, as getSettings does.
        if (this.settingsBuilder == null) {
            this.settingsBuilder = new FieldBuilder<>(getSettings(), getParentForChildren(), isClean());
            this.settings = null;
        }
        return this.settingsBuilder;
    }

    public static SettingsBuilder newBuilder() {
        return create();
    }

    public static final Descriptor getDescriptor() {
        return SymbolRegistry.getDescriptor(RequestMessage.class);
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(RequestMessage.class, SettingsBuilder.class);
    }
}
