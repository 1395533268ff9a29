/*
 * PARSER builds each instance through the private stream constructor, which feeds every tag into
 * an unknown-field builder until it reads tag 0 or parseUnknownField declines. Builders come from
 * DetailBuilder, which turns its merged unknown fields back into a Detail. DEFAULT_INSTANCE holds
 * the default empty set.
 */
package com.wf.message;

import java.io.IOException;

/**
 * The nested message in Record's field 3. None of its fields is declared here, so everything it
 * holds is kept as unknown fields, written back unchanged and merged field by field.
 */
public final class Detail extends GeneratedMessageBase implements DetailView {
    private static final long serialVersionUID = 0L;

    public static AbstractParser<Detail> PARSER = new AbstractParser<Detail>() {
        @Override
        public Detail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return new Detail(input, extensionRegistry);
        }
    };

    private static final Detail DEFAULT_INSTANCE = new Detail(UnknownFieldSet.getDefaultInstance());

    private final UnknownFieldSet unknownFields;

    Detail(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
    }

    private Detail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        UnknownFieldSetBuilder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                    break;
                }
            }
        } catch (InvalidMessageException e) {
            // Stream failures carry this partly read instance; a plain IOException is rewrapped
            // with its message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Building in the finally block assigns the final field on every path, so the
            // unfinished message handed out with an exception holds the fields read before the
            // error.
            this.unknownFields = unknownFieldsBuilder.build();
        }
    }

    public static Detail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Detail getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table comes from SymbolRegistry and is set up for both Detail and
        // DetailBuilder.
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(Detail.class, DetailBuilder.class);
    }

    @Override
    public AbstractParser<Detail> getParserForType() {
        return PARSER;
    }

    public static DetailBuilder newBuilder() {
        return new DetailBuilder(null);
    }

    /**
     * Copies the prototype's unknown fields into a fresh builder that has no parent.
     */
    public static DetailBuilder newBuilder(Detail prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public DetailBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public DetailBuilder newBuilderForType(BuilderParent parent) {
        return new DetailBuilder(parent);
    }

    @Override
    public DetailBuilder toBuilder() {
        return newBuilder(this);
    }
}
