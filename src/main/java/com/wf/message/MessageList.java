/*
 * Holds an optional enabled flag and a list of Documents, reads them from the wire and writes them
 * back with any unknown fields last. Parsing fills fields through a private constructor that
 * freezes the list, while the static setters at the end let other code fill an instance directly.
 * The serialized size is cached after its first computation.
 */
package com.wf.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of Documents (field 2) and an enabled flag (field 1). MessageListBuilder builds it.
 */
public final class MessageList extends GeneratedMessageBase implements MessageListOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Public and not final, so reassigning it changes what getParserForType returns.
     */
    public static AbstractParser<MessageList> PARSER = new AbstractParser<MessageList>() {
        @Override
        public MessageList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return new MessageList(input, extensionRegistry);
        }
    };

    /**
     * Shared empty message: flag unset, list empty, no unknown fields.
     */
    private static final MessageList DEFAULT_INSTANCE = new MessageList(UnknownFieldSet.getDefaultInstance());

    // Bit 1: enabled is set.
    private int bitField;
    private boolean enabled;
    private List<Document> messages = Collections.emptyList();
    private final UnknownFieldSet unknownFields;
    /**
     * Stays -1 until getSerializedSize first runs; later calls reuse it.
     */
    private int memoizedSerializedSize = -1;

    private MessageList(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
    }

    /**
     * Takes the unknown fields from the builder; the flag, mask and list keep their defaults until
     * set through the static setters.
     */
    public MessageList(AbstractBuilder builder, AccessMarker marker) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private MessageList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        UnknownFieldSetBuilder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        // Created on the first Document only, so a message without field 2 keeps the shared empty
        // list.
        List<Document> read = null;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0, (1 << 3) | 0; a repeat overwrites the
                    // earlier flag.
                    case 8:
                        bitField |= 1;
                        enabled = input.readBool();
                        break;
                    // Tag 18 is field 2 with wire type 2, (2 << 3) | 2; each occurrence appends
                    // one more Document.
                    case 18:
                        if (read == null) {
                            read = new ArrayList<Document>();
                        }
                        read.add((Document) input.readMessage(Document.PARSER, extensionRegistry));
                        break;
                    default:
                        // A false return from parseUnknownField ends the loop, as tag 0 does.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidMessageException e) {
            // The partly read message travels with the exception so callers can see what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so an unfinished message still has a read-only list and the
            // unknown fields read so far.
            if (read != null) {
                messages = Collections.unmodifiableList(read);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static MessageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasEnabled() {
        return (bitField & 1) == 1;
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public List<Document> getMessageList() {
        return messages;
    }

    @Override
    public int getMessageCount() {
        return messages.size();
    }

    @Override
    public Document getMessage(int index) {
        return messages.get(index);
    }

    @Override
    public DocumentOrBuilder getMessageOrBuilder(int index) {
        return messages.get(index);
    }

    @Override
    public List<? extends DocumentOrBuilder> getMessageOrBuilderList() {
        return messages;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean isInitialized() {
        // Not cached: every call walks the list, and one uninitialized Document makes the whole
        // message uninitialized.
        for (Document message : messages) {
            if (!message.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written only when its presence bit is set, then every Document in order, then
        // the unknown fields, matching what getSerializedSize counts.
        if (hasEnabled()) {
            output.writeBool(1, enabled);
        }
        for (Document message : messages) {
            output.writeMessage(2, message);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // With the flag unset and no Documents, the size is just that of the unknown fields.
        if (hasEnabled()) {
            size += CodedOutputStream.computeBoolSize(1, enabled);
        }
        for (Document message : messages) {
            size += CodedOutputStream.computeMessageSize(2, message);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(MessageList.class, MessageListBuilder.class);
    }

    @Override
    public AbstractParser<MessageList> getParserForType() {
        return PARSER;
    }

    @Override
    public MessageListBuilder newBuilderForType() {
        return MessageListBuilder.newBuilder();
    }

    @Override
    public MessageListBuilder newBuilderForType(BuilderParent parent) {
        // The null marker selects the public builder constructor.
        return new MessageListBuilder(parent, null);
    }

    @Override
    public MessageListBuilder toBuilder() {
        return MessageListBuilder.newBuilder().mergeFrom(this);
    }

    // Static field access for MessageListBuilder, which stores its values straight into the result.
    static List<Document> messagesOf(MessageList message) {
        return message.messages;
    }

    /**
     * These setters do not reset memoizedSerializedSize, so they belong before the first size or
     * write call.
     */
    static List<Document> setMessages(MessageList message, List<Document> value) {
        return message.messages = value;
    }

    static boolean setEnabled(MessageList message, boolean value) {
        return message.enabled = value;
    }

    /**
     * Replaces the whole presence mask; only bit 1, for enabled, is read.
     */
    static int setBitField(MessageList message, int value) {
        return message.bitField = value;
    }
}
