/*
 * Collects the fields of a Document message (a repeated list of Item, two text fields that may
 * hold either a String or a ByteString, two longs, a double and a bytes field) and turns them into
 * Document instances through build or buildPartial. The items are kept in one of two places: a
 * plain list that is copied on first write, or a LayeredList. Once getItemsBuilder has run, the
 * LayeredList is used for good, and every items method branches on which store is active.
 * bitField0 records which optional fields are set, and buildPartial moves those flags into the
 * message's own bit layout. The mergeFrom overloads fold another Document, a generic Message or a
 * parsed stream into this builder, and every mutator reports the change through onChanged.
 */
package com.wf.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for Document, also readable through the DocumentOrBuilder getters.
 */
public final class DocumentBuilder extends AbstractBuilder implements DocumentOrBuilder {
    /**
     * Used only while itemsBuilder is null. It may be the same list object as another Document's
     * items, or an unmodifiable list, until ensureItemsIsMutable replaces it with a private
     * ArrayList.
     */
    private List items;
    /**
     * When this is non-null it owns the items and the items field is null, so each items method
     * must test this field first.
     */
    private LayeredList itemsBuilder;
    /**
     * Holds a String or a ByteString; getLabel and getLabelBytes convert between the two forms and
     * cache the result here.
     */
    private Object label;
    private long timestamp;
    private long revision;
    private double weight;
    private ByteString note;
    /**
     * Same dual String/ByteString storage as label, with the same caching rules.
     */
    private Object summary;
    // bit 1: items holds a private mutable copy; bits 2..64: label, timestamp, revision, weight, note, summary are set
    private int bitField0;

    /**
     * Fields start at empty defaults before maybeForceBuilderInitialization runs, because that
     * call reads items.
     */
    private DocumentBuilder() {
        this.items = Collections.emptyList();
        this.label = "";
        this.note = ByteString.EMPTY;
        this.summary = "";
        this.maybeForceBuilderInitialization();
    }

    private DocumentBuilder(BuilderParent parent) {
        super(parent);
        this.items = Collections.emptyList();
        this.label = "";
        this.note = ByteString.EMPTY;
        this.summary = "";
        this.maybeForceBuilderInitialization();
    }

    public static final Descriptor getDescriptorStatic() {
        return  SymbolRegistry.getDescriptor(Document.class);
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(Document.class, DocumentBuilder.class);
    }

    public static DocumentBuilder newBuilder() {
        return create();
    }

    @Override
    public DocumentBuilder clear() {
        super.clear();
        if (this.itemsBuilder == null) {
            this.items = Collections.emptyList();
            // -2 is ~1, so only the mutable-copy bit is cleared; each later mask (-3, -5, -9, -17,
            // -33, -65) clears exactly one presence bit.
            this.bitField0 &= -2;
        } else {
            this.itemsBuilder.clear();
        }

        this.label = "";
        this.bitField0 &= -3;
        this.timestamp = 0L;
        this.bitField0 &= -5;
        this.revision = 0L;
        this.bitField0 &= -9;
        this.weight = 0.0D;
        this.bitField0 &= -17;
        this.note = ByteString.EMPTY;
        this.bitField0 &= -33;
        this.summary = "";
        this.bitField0 &= -65;
        return this;
    }

    @Override
    public DocumentBuilder clone() {
        // Snapshots this builder into a message and merges it into a fresh builder. As a side
        // effect, buildPartial freezes this builder's items list, so this builder's next edit will
        // copy it first.
        return create().mergeFrom(this.buildPartial());
    }

    @Override
    public Descriptor getDescriptorForType() {
        return  SymbolRegistry.getDescriptor(Document.class);
    }

    @Override
    public Document getDefaultInstanceForType() {
        return  Document.getDefaultInstance();
    }

    @Override
    public Document build() {
        Document result = this.buildPartial();
        // buildPartial performs no check; only build throws when the resulting message reports
        // itself uninitialized.
        if(!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public Document buildPartial() {
        Document result = new Document(this, null);
        int fromBits = this.bitField0;
        int toBits = 0;
        if(this.itemsBuilder == null) {
            // The private copy is wrapped as unmodifiable and the bit is cleared, so the message
            // and the builder share one read-only list. A later edit on the builder copies it
            // through ensureItemsIsMutable and leaves the message untouched.
            if((this.bitField0 & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }

            Document.setItems(result, this.items);
        } else {
            Document.setItems(result, this.itemsBuilder.getMessages());
        }

        // Each presence bit moves down one place because the message layout has no mutable-copy
        // bit. For example, with label and weight set, fromBits is 2|16=18 and toBits becomes
        // 1|8=9. Values are copied whether or not their bit is set.
        if((fromBits & 2) == 2) {
            toBits |= 1;
        }

        Document.setLabel(result, this.label);
        if((fromBits & 4) == 4) {
            toBits |= 2;
        }

        Document.setTimestamp(result, this.timestamp);
        if((fromBits & 8) == 8) {
            toBits |= 4;
        }

        Document.setRevision(result, this.revision);
        if((fromBits & 16) == 16) {
            toBits |= 8;
        }

        Document.setWeight(result, this.weight);
        if((fromBits & 32) == 32) {
            toBits |= 16;
        }

        Document.setNote(result, this.note);
        if((fromBits & 64) == 64) {
            toBits |= 32;
        }

        Document.setSummary(result, this.summary);
        // The flags are applied only after every value has been copied, and onBuilt follows once
        // the message is complete.
        Document.setBitFields(result, toBits);
        this.onBuilt();
        return result;
    }

    public DocumentBuilder mergeFrom(Document other) {
        // An identity comparison with the default instance skips the merge entirely, since that
        // instance carries no set fields.
        if(other == Document.getDefaultInstance()) {
            return this;
        } else {
            if(this.itemsBuilder == null) {
                if(!Document.getItemsRef(other).isEmpty()) {
                    // When the local list is empty, the other message's list is reused without
                    // copying. Clearing the bit forces a copy before any later edit.
                    if(this.items.isEmpty()) {
                        this.items = Document.getItemsRef(other);
                        this.bitField0 &= -2;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(Document.getItemsRef(other));
                    }

                    this.onChanged();
                }
            } else if(!Document.getItemsRef(other).isEmpty()) {
                // An empty itemsBuilder is detached and dropped in favour of the other message's
                // list. It is recreated only when alwaysUseFieldBuilders is set.
                if(this.itemsBuilder.isEmpty()) {
                    this.itemsBuilder.clearOwner();
                    this.itemsBuilder = null;
                    this.items = Document.getItemsRef(other);
                    this.bitField0 &= -2;
                    this.itemsBuilder = GeneratedMessageBase.alwaysUseFieldBuilders?this.getItemsBuilder():null;
                } else {
                    this.itemsBuilder.addAll(Document.getItemsRef(other));
                }
            }

            // The label is copied as stored, String or ByteString, so no conversion happens during
            // the merge.
            if(other.hasLabel()) {
                this.bitField0 |= 2;
                this.label = Document.getLabelRef(other);
                this.onChanged();
            }

            if(other.hasTimestamp()) {
                // The scalar and bytes fields go through their setters, which set the presence bit
                // and call onChanged.
                this.setTimestamp(other.getTimestamp());
            }

            if(other.hasRevision()) {
                this.setRevision(other.getRevision());
            }

            if(other.hasWeight()) {
                this.setWeight(other.getWeight());
            }

            if(other.hasNote()) {
                this.setNote(other.getNote());
            }

            if(other.hasSummary()) {
                this.bitField0 |= 64;
                this.summary = Document.getSummaryRef(other);
                this.onChanged();
            }

            // Unknown fields are merged last, after every known field.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
    }

    @Override
    public DocumentBuilder mergeFrom(Message other) {
        // Document input takes the field-by-field path above; any other Message goes to the
        // generic merge in the superclass.
        if(other instanceof Document) {
            return this.mergeFrom((Document)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only the items are checked: every Item must be initialized, and a builder with no items
        // counts as initialized.
        for(int index = 0; index < this.getItemsCount(); ++index) {
            if(!this.getItems(index).isInitialized()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public DocumentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        Document unfinished = null;

        try {
            // Parses a complete Document from the stream and then merges it, so a successful parse
            // leaves the builder unchanged until the final merge.
            Document parsed = (Document)Document.PARSER.parsePartialFrom(input, registry);
            if(parsed != null) {
                this.mergeFrom(parsed);
            }
        } catch (InvalidMessageException e) {
            // The partially parsed message is captured before rethrowing, so the finally block
            // still merges whatever fields were read before the failure.
            unfinished = (Document)e.getUnfinishedMessage();
            throw e;
        } finally {
            // keep whatever was parsed before the failure
            if(unfinished != null) {
                this.mergeFrom(unfinished);
            }

        }

        return this;
    }

    @Override
    public int getItemsCount() {
        // Counts from whichever store is active, so callers never need to know which mode the
        // builder is in.
        return this.itemsBuilder == null?this.items.size():this.itemsBuilder.getCount();
    }

    @Override
    public List getItemsList() {
        // Both branches give a read-only view, so callers cannot bypass ensureItemsIsMutable or
        // onChanged.
        return this.itemsBuilder == null?Collections.unmodifiableList(this.items):this.itemsBuilder.getView();
    }

    @Override
    public Item getItems(int index) {
        return this.itemsBuilder == null?(Item)this.items.get(index):(Item)this.itemsBuilder.getItem(index);
    }

    public DocumentBuilder setItem(int index, Item value) {
        if(this.itemsBuilder == null) {
            // The null check exists only on the plain-list path; in builder mode, validation is
            // left to LayeredList.setItem.
            if(value == null) {
                throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items.set(index, value);
            this.onChanged();
        } else {
            this.itemsBuilder.setItem(index, value);
        }

        return this;
    }

    public DocumentBuilder setItem(int index, ItemBuilder builder) {
        if(this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            // The nested builder is built at call time, so later edits to that builder do not
            // affect the stored item.
            this.items.set(index, builder.build());
            this.onChanged();
        } else {
            this.itemsBuilder.setItem(index, builder.build());
        }

        return this;
    }

    public DocumentBuilder addItem(Item value) {
        if(this.itemsBuilder == null) {
            if(value == null) {
                throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items.add(value);
            this.onChanged();
        } else {
            this.itemsBuilder.addItem(value);
        }

        return this;
    }

    public DocumentBuilder insertItem(int index, Item value) {
        if(this.itemsBuilder == null) {
            if(value == null) {
                throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items.add(index, value);
            this.onChanged();
        } else {
            this.itemsBuilder.insertItem(index, value);
        }

        return this;
    }

    public DocumentBuilder addItem(ItemBuilder builder) {
        if(this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            this.items.add(builder.build());
            this.onChanged();
        } else {
            this.itemsBuilder.addItem(builder.build());
        }

        return this;
    }

    public DocumentBuilder insertItem(int index, ItemBuilder builder) {
        if(this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            this.items.add(index, builder.build());
            this.onChanged();
        } else {
            this.itemsBuilder.insertItem(index, builder.build());
        }

        return this;
    }

    public DocumentBuilder addAllItems(Iterable values) {
        if(this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            // AbstractMessageLite.addAll appends every element of values onto the private copy.
            AbstractMessageLite.addAll(values, this.items);
            this.onChanged();
        } else {
            this.itemsBuilder.addAll(values);
        }

        return this;
    }

    public DocumentBuilder clearItems() {
        if(this.itemsBuilder == null) {
            // The list is reset to the shared empty list rather than cleared in place, because
            // items may be unmodifiable or shared with a message.
            this.items = Collections.emptyList();
            this.bitField0 &= -2;
            this.onChanged();
        } else {
            this.itemsBuilder.clear();
        }

        return this;
    }

    public DocumentBuilder removeItem(int index) {
        if(this.itemsBuilder == null) {
            // The list is copied first, since removing from a frozen or shared list would either
            // throw or change another message.
            this.ensureItemsIsMutable();
            this.items.remove(index);
            this.onChanged();
        } else {
            this.itemsBuilder.removeAt(index);
        }

        return this;
    }

    public ItemBuilder getItemsBuilder(int index) {
        // This switches the builder into LayeredList mode for good; afterwards the items field
        // stays null.
        return (ItemBuilder)this.getItemsBuilder().getBuilder(index);
    }

    public List getItemsBuilderList() {
        return this.getItemsBuilder().getBuilderList();
    }

    @Override
    public List getItemsOrBuilderList() {
        // In builder mode this returns items or live builders as the LayeredList holds them;
        // otherwise it returns a read-only view of the plain list.
        return this.itemsBuilder != null?this.itemsBuilder.getMessageOrBuilders():Collections.unmodifiableList(this.items);
    }

    @Override
    public ItemOrBuilder getItemsOrBuilder(int index) {
        return this.itemsBuilder == null?(ItemOrBuilder)this.items.get(index):(ItemOrBuilder)this.itemsBuilder.getItemOrBuilder(index);
    }

    public ItemBuilder addItemsBuilder() {
        // Appends a default Item and returns its nested builder; edits made through that builder
        // later appear in this builder's items.
        return (ItemBuilder)this.getItemsBuilder().appendItem(Item.getDefaultInstance());
    }

    public ItemBuilder addItemsBuilder(int index) {
        // Same as the previous method, but inserts at index instead of appending.
        return (ItemBuilder)this.getItemsBuilder().appendItemAt(index, Item.getDefaultInstance());
    }

    @Override
    public boolean hasLabel() {
        // Presence of the label is tracked only by this bit. A label that has been set to an empty
        // string still counts as set.
        return (this.bitField0 & 2) == 2;
    }

    @Override
    public String getLabel() {
        Object value = this.label;
        // Bytes are decoded, but the decoded text is cached only when the bytes are valid UTF-8.
        // Invalid bytes therefore stay stored as bytes, so getLabelBytes can still return them as
        // they were.
        if(!(value instanceof String)) {
            ByteString bytes = (ByteString)value;
            String text = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.label = text;
            }

            return text;
        } else {
            return (String)value;
        }
    }

    @Override
    public ByteString getLabelBytes() {
        Object value = this.label;
        if(value instanceof String) {
            // The String is encoded once and the bytes replace it, so repeated calls reuse the
            // same ByteString.
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.label = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    public DocumentBuilder setLabel(String value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0 |= 2;
            this.label = value;
            this.onChanged();
            return this;
        }
    }

    public DocumentBuilder clearLabel() {
        this.bitField0 &= -3;
        // The label resets to the default message's value and its presence bit is cleared.
        this.label = Document.getDefaultInstance().getLabel();
        this.onChanged();
        return this;
    }

    public DocumentBuilder setLabelBytes(ByteString value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0 |= 2;
            this.label = value;
            this.onChanged();
            return this;
        }
    }

    @Override
    public boolean hasTimestamp() {
        return (this.bitField0 & 4) == 4;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    public DocumentBuilder setTimestamp(long value) {
        this.bitField0 |= 4;
        this.timestamp = value;
        this.onChanged();
        return this;
    }

    public DocumentBuilder clearTimestamp() {
        this.bitField0 &= -5;
        // The timestamp clears to 0L. hasTimestamp, not the value, tells an explicit 0 apart from
        // an unset field.
        this.timestamp = 0L;
        this.onChanged();
        return this;
    }

    @Override
    public boolean hasRevision() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public long getRevision() {
        return this.revision;
    }

    public DocumentBuilder setRevision(long value) {
        this.bitField0 |= 8;
        this.revision = value;
        this.onChanged();
        return this;
    }

    public DocumentBuilder clearRevision() {
        this.bitField0 &= -9;
        this.revision = 0L;
        this.onChanged();
        return this;
    }

    @Override
    public boolean hasWeight() {
        return (this.bitField0 & 16) == 16;
    }

    @Override
    public double getWeight() {
        return this.weight;
    }

    public DocumentBuilder setWeight(double value) {
        this.bitField0 |= 16;
        // Any double is accepted, including NaN; only the presence bit records that the field was
        // set.
        this.weight = value;
        this.onChanged();
        return this;
    }

    public DocumentBuilder clearWeight() {
        this.bitField0 &= -17;
        this.weight = 0.0D;
        this.onChanged();
        return this;
    }

    @Override
    public boolean hasNote() {
        return (this.bitField0 & 32) == 32;
    }

    @Override
    public ByteString getNote() {
        return this.note;
    }

    public DocumentBuilder setNote(ByteString value) {
        // note has no String form, so it is stored and returned as the ByteString given.
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0 |= 32;
            this.note = value;
            this.onChanged();
            return this;
        }
    }

    public DocumentBuilder clearNoteBytes() {
        this.bitField0 &= -33;
        // The note takes the default message's bytes value, and hasNote becomes false.
        this.note = Document.getDefaultInstance().getNote();
        this.onChanged();
        return this;
    }

    @Override
    public boolean hasSummary() {
        return (this.bitField0 & 64) == 64;
    }

    @Override
    public String getSummary() {
        Object value = this.summary;
        // Follows the same decode-and-cache rule as getLabel: only valid UTF-8 replaces the stored
        // bytes.
        if(!(value instanceof String)) {
            ByteString bytes = (ByteString)value;
            String text = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.summary = text;
            }

            return text;
        } else {
            return (String)value;
        }
    }

    @Override
    public ByteString getSummaryBytes() {
        Object value = this.summary;
        if(value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.summary = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    public DocumentBuilder setSummary(String value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0 |= 64;
            this.summary = value;
            this.onChanged();
            return this;
        }
    }

    public DocumentBuilder clearSummary() {
        this.bitField0 &= -65;
        // Resets the summary to the default message's value and clears its presence bit.
        this.summary = Document.getDefaultInstance().getSummary();
        this.onChanged();
        return this;
    }

    public DocumentBuilder setSummaryBytes(ByteString value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0 |= 64;
            this.summary = value;
            this.onChanged();
            return this;
        }
    }

    private void ensureItemsIsMutable() {
        // The copy is made only once. While the bit stays set, the list is this builder's own
        // ArrayList and can be changed in place.
        if((this.bitField0 & 1) != 1) {
            this.items = new ArrayList(this.items);
            this.bitField0 |= 1;
        }

    }

    // Lazily moves the plain items list into a nested list builder.
    private LayeredList getItemsBuilder() {
        if(this.itemsBuilder == null) {
            // Passes along whether the current list is a private copy, the parent for child
            // builders and this builder's clean state. Nulling items afterwards leaves the
            // LayeredList as the only holder of the elements.
            this.itemsBuilder = new LayeredList(this.items, (this.bitField0 & 1) == 1, this.getParentForChildren(), this.isClean());
            this.items = null;
        }

        return this.itemsBuilder;
    }

    private void maybeForceBuilderInitialization() {
        // When the global flag is set, the builder starts in LayeredList mode, so the plain-list
        // branches are never taken.
        if(GeneratedMessageBase.alwaysUseFieldBuilders) {
            this.getItemsBuilder();
        }

    }

    private static DocumentBuilder create() {
        return new DocumentBuilder();
    }

    public DocumentBuilder(BuilderParent parent, AccessMarker marker) {
        // Delegates to the parent-taking constructor, giving the same defaults and the same
        // optional list-builder setup.
        this(parent);
    }
}
