package com.wf.message;

import java.io.IOException;

/**
 * The nested message in RequestMessage's field 8. None of its fields is declared here, so
 * everything it holds is kept as unknown fields, written back unchanged and merged field by field.
 */
public final class Settings2 extends GeneratedMessageBase implements Settings2OrBuilder {
    private static final long serialVersionUID = 0L;

    public static MessageParser2<Settings2> PARSER = new MessageParser2<Settings2>() {
        @Override
        public Settings2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return new Settings2(input, extensionRegistry);
        }
    };

    private static final Settings2 DEFAULT_INSTANCE = new Settings2(UnknownFieldSet.getDefaultInstance());

    private final UnknownFieldSet unknownFields;

    Settings2(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
    }

    private Settings2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        UnknownFieldSetBuilder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                    break;
                }
            }
        } catch (InvalidMessageException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFieldsBuilder.build();
        }
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Settings2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(Settings2.class, Settings2Builder.class);
    }

    @Override
    public MessageParser2<Settings2> getParserForType() {
        return PARSER;
    }

    public static Settings2Builder newBuilder() {
        return new Settings2Builder(null);
    }

    public static Settings2Builder newBuilder(Settings2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Settings2Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Settings2Builder newBuilderForType(BuilderParent parent) {
        return new Settings2Builder(parent);
    }

    @Override
    public Settings2Builder toBuilder() {
        return newBuilder(this);
    }
}
