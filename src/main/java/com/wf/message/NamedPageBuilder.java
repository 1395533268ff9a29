/*
 * Accumulates the fields of a NamedPage and turns them into a message through buildPartial, which
 * copies name, pageNumber, subMessage and the presence bits into a new NamedPage. Values arrive by
 * merging another NamedPage, a generic message or a parsed stream. Each merge sets the matching
 * bit, so the built message reports which fields were present. build adds the check that a present
 * subMessage is itself initialized.
 */
package com.wf.message;

import java.io.IOException;

/**
 * Builder for NamedPage. Bits 1, 2 and 4 of bitField0 mean name, pageNumber and subMessage are set,
 * as in the message.
 */
public final class NamedPageBuilder extends AbstractBuilder {
    private int bitField0;
    // Holds either a String or a ByteString.
    private Object name = "";
    private int pageNumber;
    private SubMessage subMessage = SubMessage.getDefaultInstance();

    private NamedPageBuilder(BuilderParent parent) {
        super(parent);
    }

    public NamedPageBuilder(BuilderParent parent, AccessMarker marker) {
        this(parent);
    }

    static NamedPageBuilder create() {
        return new NamedPageBuilder(null);
    }

    @Override
    public NamedPageBuilder clear() {
        super.clear();
        bitField0 = 0;
        name = "";
        pageNumber = 0;
        subMessage = SubMessage.getDefaultInstance();
        return this;
    }

    @Override
    public NamedPageBuilder clone() {
        // Copies by merging a snapshot into a fresh builder. The snapshot is a new object rather
        // than the default instance, so every set field is carried over.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public NamedPage getDefaultInstanceForType() {
        return NamedPage.getDefaultInstance();
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(NamedPage.class, NamedPageBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        // Only a set subMessage can make the builder uninitialized. For example, with bitField0 =
        // 3 (name and page number), 3 & 4 is 0, so this returns true.
        return (bitField0 & 4) != 4 || subMessage.isInitialized();
    }

    @Override
    public NamedPage build() {
        NamedPage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public NamedPage buildPartial() {
        NamedPage result = new NamedPage(this, null);
        NamedPage.setNameRef(result, name);
        NamedPage.setPageNumber(result, pageNumber);
        NamedPage.setSubMessage(result, subMessage);
        // The bits are copied unchanged, so the message's has-methods mirror what was merged into
        // this builder.
        NamedPage.setBitField0(result, bitField0);
        onBuilt();
        return result;
    }

    @Override
    public NamedPageBuilder mergeFrom(Message other) {
        if (other instanceof NamedPage) {
            return mergeFrom((NamedPage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Fields set in other replace the ones here, except subMessage, which is merged.
     */
    public NamedPageBuilder mergeFrom(NamedPage other) {
        // The default instance has nothing to merge, so this returns before its unknown fields are
        // merged and before onChanged fires.
        if (other == NamedPage.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            bitField0 |= 1;
            name = NamedPage.getNameRef(other);
        }
        if (other.hasPageNumber()) {
            bitField0 |= 2;
            pageNumber = other.getPageNumber();
        }
        if (other.hasSubMessage()) {
            // Bit 4 is tested before it is set below. When this builder already holds a
            // subMessage, the incoming one is merged into it, with the incoming fields winning;
            // otherwise the incoming one is taken as is.
            subMessage = (bitField0 & 4) == 4
                    ? subMessage.toBuilder().mergeFrom(other.getSubMessage()).buildPartial()
                    : other.getSubMessage();
            bitField0 |= 4;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public NamedPageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        NamedPage parsed = null;
        try {
            parsed = (NamedPage) NamedPage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            // The partly read message is merged in the finally block before the exception goes on,
            // so fields read before the error stay in this builder.
            parsed = (NamedPage) e.getUnfinishedMessage();
            throw e;
        } finally {
            // parsed stays null when parsing fails with any other exception, and then nothing is
            // merged.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
