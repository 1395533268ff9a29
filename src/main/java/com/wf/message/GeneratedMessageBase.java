package com.wf.message;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Base of the messages that have a builder. A message is built by its builder or parsed by its
 * PARSER, and does not change afterwards.
 */
public abstract class GeneratedMessageBase extends BaseMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * When true, builders keep nested messages in field builders from the start instead of only
     * once a nested builder is asked for.
     */
    public static boolean alwaysUseFieldBuilders = false;

    protected GeneratedMessageBase() {
    }

    protected GeneratedMessageBase(AbstractBuilder builder) {
    }

    /**
     * The table of this message type, shared with its builder.
     */
    public abstract FieldAccessorTable internalGetFieldAccessorTable();

    public Descriptor getDescriptorForType() {
        return internalGetFieldAccessorTable().getDescriptor();
    }

    public abstract GeneratedMessageBase getDefaultInstanceForType();

    public abstract AbstractParser getParserForType();

    public abstract AbstractBuilder newBuilderForType();

    /**
     * A builder that tells parent when it changes; used for nested builders.
     */
    public abstract AbstractBuilder newBuilderForType(BuilderParent parent);

    public abstract AbstractBuilder toBuilder();

    /**
     * Keeps a field the message does not declare. Returns false for an end-group tag, which ends
     * the message.
     */
    protected boolean parseUnknownField(CodedInputStream input, UnknownFieldSetBuilder unknownFields,
            ExtensionRegistryLite extensionRegistry, int tag) throws IOException {
        return unknownFields.mergeFieldFrom(tag, input);
    }

    /**
     * Messages of this package declare no extensions, so there is nothing to freeze.
     */
    protected void makeExtensionsImmutable() {
    }

    /**
     * Java serialization writes the message's wire bytes and reads them back with its PARSER.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return new SerializedForm(this);
    }

    private static final class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0L;

        private final Class<?> messageClass;
        private final byte[] bytes;

        SerializedForm(GeneratedMessageBase message) {
            this.messageClass = message.getClass();
            this.bytes = message.toByteArray();
        }

        private Object readResolve() throws ObjectStreamException {
            try {
                return ((AbstractParser<?>) messageClass.getField("PARSER").get(null)).parseFrom(bytes);
            } catch (InvalidMessageException | NoSuchFieldException | IllegalAccessException e) {
                InvalidObjectException failure = new InvalidObjectException("Unable to read back " + messageClass.getName());
                failure.initCause(e);
                throw failure;
            }
        }
    }
}
