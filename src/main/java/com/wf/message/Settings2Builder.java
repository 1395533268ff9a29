package com.wf.message;

import java.io.IOException;

/**
 * Builder for Settings2; it holds only unknown fields.
 */
public final class Settings2Builder extends AbstractBuilder implements Settings2OrBuilder {
    Settings2Builder(BuilderParent parent) {
        super(parent);
    }

    @Override
    public Settings2Builder clear() {
        super.clear();
        return this;
    }

    @Override
    public Settings2Builder clone() {
        return Settings2.newBuilder().mergeFrom(buildPartial());
    }

    @Override
    public Settings2 getDefaultInstanceForType() {
        return Settings2.getDefaultInstance();
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(Settings2.class, Settings2Builder.class);
    }

    @Override
    public Settings2 build() {
        return buildPartial();
    }

    @Override
    public Settings2 buildPartial() {
        Settings2 result = new Settings2(getUnknownFields());
        onBuilt();
        return result;
    }

    @Override
    public Settings2Builder mergeFrom(Message other) {
        if (other instanceof Settings2) {
            return mergeFrom((Settings2) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public Settings2Builder mergeFrom(Settings2 other) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Settings2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Settings2 parsed = null;
        try {
            parsed = Settings2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            parsed = (Settings2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
