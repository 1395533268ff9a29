/*
 * Holds a message whose entire content is an unknown field set. It can get that set in three ways:
 * the stream constructor fills it tag by tag, the package-private constructor wraps a set built by
 * RequestSettingsBuilder, and DEFAULT_INSTANCE wraps the empty default set. A new builder starts
 * empty, or it merges a prototype, and toBuilder uses the second path to copy this instance.
 */
package com.wf.message;

import java.io.IOException;

/**
 * The nested message in RequestMessage's field 8. None of its fields is declared here, so
 * everything it holds is kept as unknown fields, written back unchanged and merged field by field.
 */
public final class RequestSettings extends GeneratedMessageBase implements RequestSettingsOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * getParserForType returns this parser. Its parsePartialFrom runs the stream constructor, so a
     * parse error comes with the partly read message attached.
     */
    public static AbstractParser<RequestSettings> PARSER = new AbstractParser<RequestSettings>() {
        @Override
        public RequestSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return new RequestSettings(input, extensionRegistry);
        }
    };

    private static final RequestSettings DEFAULT_INSTANCE = new RequestSettings(UnknownFieldSet.getDefaultInstance());

    private final UnknownFieldSet unknownFields;

    RequestSettings(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
    }

    private RequestSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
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
            // Attaching this half-built instance lets RequestSettingsBuilder.mergeFrom keep what
            // was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs in finally so that unknownFields is set on every path, including the error
            // paths that hand out this instance as the unfinished message.
            this.unknownFields = unknownFieldsBuilder.build();
        }
    }

    public static RequestSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RequestSettings getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(RequestSettings.class, RequestSettingsBuilder.class);
    }

    @Override
    public AbstractParser<RequestSettings> getParserForType() {
        return PARSER;
    }

    public static RequestSettingsBuilder newBuilder() {
        // A null parent gives a top-level builder that is tied to no enclosing builder.
        return new RequestSettingsBuilder(null);
    }

    public static RequestSettingsBuilder newBuilder(RequestSettings prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public RequestSettingsBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public RequestSettingsBuilder newBuilderForType(BuilderParent parent) {
        return new RequestSettingsBuilder(parent);
    }

    @Override
    public RequestSettingsBuilder toBuilder() {
        return newBuilder(this);
    }
}
