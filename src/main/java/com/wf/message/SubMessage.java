/*
 * Wraps an unknown field set as a message of its own. The stream constructor fills the set tag by
 * tag, the package-private constructor wraps a set built elsewhere, and DEFAULT_INSTANCE wraps the
 * empty default set. toBuilder starts a parentless builder and merges this instance into it.
 * newBuilderForType with a parent gives a builder tied to that parent.
 */
package com.wf.message;

import java.io.IOException;

/**
 * The nested message in NamedPage's field 3. None of its fields is declared here, so everything it
 * holds is kept as unknown fields, written back unchanged and merged field by field.
 */
public final class SubMessage extends GeneratedMessageBase implements SubMessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * getParserForType returns this parser. It runs the stream constructor, so a parse error
     * carries the partly read message.
     */
    public static AbstractParser<SubMessage> PARSER = new AbstractParser<SubMessage>() {
        @Override
        public SubMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return new SubMessage(input, extensionRegistry);
        }
    };

    private static final SubMessage DEFAULT_INSTANCE = new SubMessage(UnknownFieldSet.getDefaultInstance());

    private final UnknownFieldSet unknownFields;

    SubMessage(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
    }

    private SubMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        UnknownFieldSetBuilder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            // A tag of 0 means end of input and ends the loop. Reading also stops early when
            // parseUnknownField returns false.
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                    break;
                }
            }
        } catch (InvalidMessageException e) {
            // The exception carries this half-built instance so that a caller can still use the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs in finally so that unknownFields is assigned on every exit, including the
            // error paths that expose this instance as the unfinished message.
            this.unknownFields = unknownFieldsBuilder.build();
        }
    }

    public static SubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SubMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(SubMessage.class, SubMessageBuilder.class);
    }

    @Override
    public AbstractParser<SubMessage> getParserForType() {
        return PARSER;
    }

    public static SubMessageBuilder newBuilder() {
        // A null parent gives a top-level builder that is tied to no enclosing builder.
        return new SubMessageBuilder(null);
    }

    @Override
    public SubMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public SubMessageBuilder newBuilderForType(BuilderParent parent) {
        return new SubMessageBuilder(parent);
    }

    @Override
    public SubMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }
}
