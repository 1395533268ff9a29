/*
 * Collects the fields of an IntListRecord, namely two integer lists and label and description
 * text, and hands them to a new record on build. Text is stored as either a String or a ByteString
 * and is converted lazily in each direction. Every setter, adder and merge updates the field and
 * the bit mask, then calls onChanged. buildPartial shares the current lists with the record and
 * freezes them, so the builder's next edit copies a list first and the built record is not
 * altered. The mergeFrom overloads route a generic Message or a parsed stream into the typed
 * merge, which appends list elements and overwrites only the text fields set in the source.
 */
package com.wf.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for IntListRecord. Bits 1 and 2 of bitField mean the matching list is a private
 * ArrayList this builder may edit; bits 4 and 8 mean label and description have been set.
 */
public final class RecordBuilder extends AbstractBuilder implements RecordOrBuilder {
    // Holds either a String or a ByteString.
    private Object label;
    /**
     * Starts as the immutable empty list and may be the same list object as a record's list after
     * mergeFrom or buildPartial, until bit 1 is set by a copy.
     */
    private List firstInts;
    private List secondInts;
    // Holds either a String or a ByteString.
    private Object description;
    /**
     * Flags 1, 2, 4 and 8. The masks -2, -3, -5 and -9 equal ~1, ~2, ~4 and ~8, so each one clears
     * a single flag; for example -5 is all ones except the bit worth 4.
     */
    private int bitField;

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally, so the builder checks none of its own fields before
        // building.
        return true;
    }

    @Override
    public int getFirstIntsCount() {
        return firstInts.size();
    }

    @Override
    public int getFirstInts(int index) {
        // Unboxes the stored Integer; an index outside 0..count-1 makes List.get throw.
        return (Integer) firstInts.get(index);
    }

    public RecordBuilder addFirstInts(int value) {
        ensureFirstIntsMutable();
        firstInts.add(value);
        onChanged();
        return this;
    }

    public RecordBuilder setFirstInts(int index, int value) {
        ensureFirstIntsMutable();
        firstInts.set(index, value);
        onChanged();
        return this;
    }

    public RecordBuilder addAllFirstInts(Iterable values) {
        ensureFirstIntsMutable();
        // Runs after ensureFirstIntsMutable, so the values land in the builder's own ArrayList and
        // never in a list shared with a built record.
        AbstractMessageLite.addAll(values, firstInts);
        onChanged();
        return this;
    }

    public RecordBuilder clearFirstInts() {
        // Swapping in the shared empty list and dropping bit 1 means the next add copies it into a
        // fresh ArrayList instead of writing to the immutable empty list.
        firstInts = Collections.emptyList();
        bitField &= -2;
        onChanged();
        return this;
    }

    @Override
    public List getSecondIntsList() {
        // A read-only view of the current list object; if copy-on-write later swaps in a new list,
        // this view keeps showing the old one.
        return Collections.unmodifiableList(secondInts);
    }

    @Override
    public int getSecondIntsCount() {
        return secondInts.size();
    }

    @Override
    public int getSecondInts(int index) {
        return (Integer) secondInts.get(index);
    }

    public RecordBuilder addSecondInts(int value) {
        ensureSecondIntsMutable();
        secondInts.add(value);
        onChanged();
        return this;
    }

    public RecordBuilder setSecondInts(int index, int value) {
        ensureSecondIntsMutable();
        secondInts.set(index, value);
        onChanged();
        return this;
    }

    public RecordBuilder addAllSecondInts(Iterable values) {
        ensureSecondIntsMutable();
        AbstractMessageLite.addAll(values, secondInts);
        onChanged();
        return this;
    }

    public RecordBuilder clearSecondInts() {
        secondInts = Collections.emptyList();
        // -3 clears only bit 2, the ownership flag for secondInts.
        bitField &= -3;
        onChanged();
        return this;
    }

    @Override
    public List getFirstIntsList() {
        return Collections.unmodifiableList(firstInts);
    }

    @Override
    public List getFirstIntsListRaw() {
        // Returns the field itself without a wrapper, which may be the builder's editable
        // ArrayList or a frozen list.
        return firstInts;
    }

    @Override
    public Object getLabelRaw() {
        return label;
    }

    @Override
    public boolean hasLabel() {
        // Bit 4 is set by setLabel, setLabelBytes and mergeFrom, and cleared by clearLabel and
        // clear.
        return ((bitField & 4) == 4);
    }

    @Override
    public ByteString getLabelBytes() {
        // A String value is encoded as UTF-8 once and cached back in label as a ByteString, so
        // later calls skip the encoding.
        Object object = label;
        ByteString copy;

        if ((object instanceof String)) {
            label = copy = ByteString.copyFromUtf8((String) object);
        } else {
            copy = (ByteString) object;
        }

        return copy;
    }

    /**
     * Null is rejected because label must always hold a String or a ByteString, and the getters
     * cast to one of the two.
     */
    public RecordBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bitField |= 4;
        label = value;
        onChanged();
        return this;
    }

    public RecordBuilder setLabelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bitField |= 4;
        label = value;
        onChanged();
        return this;
    }

    public RecordBuilder clearLabel() {
        bitField &= -5;
        // Clearing resets the value to the default instance's label as well as dropping bit 4, so
        // getLabel never returns a stale value.
        label = IntListRecord.getDefaultInstance().getLabel();
        onChanged();
        return this;
    }

    @Override
    public boolean hasDescription() {
        // Bit 8 follows the same set and clear rules as the label's bit 4.
        return ((bitField & 8) == 8);
    }

    @Override
    public ByteString getDescriptionBytes() {
        // Uses the same encode-once caching as getLabelBytes, here for description.
        Object object = description;
        ByteString copy;

        if ((object instanceof String)) {
            description = copy = ByteString.copyFromUtf8((String) object);
        } else {
            copy = (ByteString) object;
        }

        return copy;
    }

    public RecordBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bitField |= 8;
        description = value;
        onChanged();
        return this;
    }

    public RecordBuilder setDescriptionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bitField |= 8;
        description = value;
        onChanged();
        return this;
    }

    public RecordBuilder clearDescription() {
        bitField &= -9;
        // As in clearLabel, the value is reset to the default instance's text as well as losing
        // its flag.
        description = IntListRecord.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }

    @Override
    public Descriptor getDescriptorForType() {
        return SymbolRegistry.getDescriptor(IntListRecord.class);
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(IntListRecord.class, RecordBuilder.class);
    }

    @Override
    public IntListRecord getDefaultInstanceForType() {
        return IntListRecord.getDefaultInstance();
    }

    @Override
    public String getLabel() {
        Object object = label;
        String text;

        // A ByteString is cached back as a String only when it is valid UTF-8. Invalid bytes stay
        // as they are so getLabelBytes still returns them unchanged.
        if (!(object instanceof String)) {
            ByteString copy = (ByteString) object;
            text = copy.toStringUtf8();

            if (copy.isValidUtf8()) {
                label = text;
            }
        } else {
            text = (String) object;
        }

        return text;
    }

    @Override
    public String getDescription() {
        Object object = description;
        String text;

        if (!(object instanceof String)) {
            ByteString copy = (ByteString) object;
            // As in getLabel, bytes that are not valid UTF-8 stay stored as a ByteString.
            text = copy.toStringUtf8();

            if (copy.isValidUtf8()) {
                description = text;
            }
        } else {
            text = (String) object;
        }

        return text;
    }

    public RecordBuilder mergeFrom(IntListRecord record) {
        // Identity check: merging the default instance does nothing at all, not even the
        // unknown-field merge.
        if (record != IntListRecord.getDefaultInstance()) {
            if (!IntListRecord.getFirstIntsRaw(record).isEmpty()) {
                if (firstInts.isEmpty()) {
                    // An empty builder list adopts the record's list by reference, with bit 1
                    // cleared so no copy is made yet. Example: record [3,5]; a later
                    // addFirstInts(7) copies to a new ArrayList [3,5,7], and the record still
                    // holds [3,5].
                    firstInts = IntListRecord.getFirstIntsRaw(record);
                    bitField = (bitField & -2);
                } else {
                    ensureFirstIntsMutable();
                    // A non-empty list is appended to after copy-on-write. Example: builder [1]
                    // merged with record [3,5] gives [1,3,5].
                    firstInts.addAll(IntListRecord.getFirstIntsRaw(record));
                }

                onChanged();
            }

            if (!IntListRecord.getSecondIntsRaw(record).isEmpty()) {
                if (secondInts.isEmpty()) {
                    secondInts = IntListRecord.getSecondIntsRaw(record);
                    bitField = (bitField & -3);
                } else {
                    ensureSecondIntsMutable();
                    secondInts.addAll(IntListRecord.getSecondIntsRaw(record));
                }

                onChanged();
            }

            // Label and description overwrite existing values only when the source has them set.
            // The lists above are appended to, not replaced.
            if (record.hasLabel()) {
                bitField |= 4;
                // Copies the record's stored form, String or ByteString, so no conversion happens
                // during the merge.
                label = IntListRecord.getLabelRaw(record);
                onChanged();
            }

            if (record.hasDescription()) {
                bitField |= 8;
                description = IntListRecord.getDescriptionRaw(record);
                onChanged();
            }

            mergeUnknownFields(record.getUnknownFields());
        }

        return this;
    }

    @Override
    public IntListRecord build() {
        IntListRecord result = buildPartial();

        if (!result.isInitialized()) {
            // Builds via buildPartial first, so the lists are already frozen when this check
            // fails.
            throw newUninitializedMessageException(result);
        }

        return result;
    }

    public RecordBuilder(BuilderParent params, AccessMarker aVoid) {
        // The marker argument only selects this overload; construction is the same as with the
        // parent alone.
        this(params);
    }

    @Override
    public RecordBuilder clone() {
        // buildPartial freezes this builder's lists, so the original and the clone then share the
        // same unmodifiable lists until either one edits and copies.
        return newBuilderInstance().mergeFrom(buildPartial());
    }

    public static RecordBuilder newBuilder() {
        return newBuilderInstance();
    }

    public static final Descriptor getDescriptorStatic() {
        return SymbolRegistry.getDescriptor(IntListRecord.class);
    }

    @Override
    public RecordBuilder mergeFrom(Message record) {
        if ((record instanceof IntListRecord)) {
            return mergeFrom((IntListRecord) record);
        } else {
            // Messages of any other type go to the superclass's generic merge.
            super.mergeFrom(record);
            return this;
        }
    }

    @Override
    public RecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        IntListRecord intListRecord = null;

        try {
            intListRecord = (IntListRecord) IntListRecord.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidMessageException invalidMessageException) {
            // A parse error still merges the partly read message in the finally block before
            // rethrowing, so fields read before the error stay in the builder.
            intListRecord = (IntListRecord) invalidMessageException.getUnfinishedMessage();
            throw invalidMessageException;
        } finally {
            if (intListRecord != null) {
                // Runs on success and on failure; it is skipped only when no message, complete or
                // unfinished, was obtained.
                mergeFrom(intListRecord);
            }
        }

        return this;
    }

    /**
     * Copy-on-write: the first edit replaces a shared or immutable list with a private ArrayList.
     * Every mutator calls this before touching firstInts.
     */
    private void ensureFirstIntsMutable() {
        if ((bitField & 1) != 1) {
            // Example: after buildPartial clears bit 1, addFirstInts copies the frozen list here,
            // and the edit goes to the copy.
            firstInts = new ArrayList(firstInts);
            bitField |= 1;
        }
    }

    private void ensureSecondIntsMutable() {
        // Same copy-on-write rule for secondInts, keyed on bit 2.
        if ((bitField & 2) != 2) {
            secondInts = new ArrayList(secondInts);
            bitField |= 2;
        }
    }

    private static RecordBuilder newBuilderInstance() {
        return new RecordBuilder();
    }

    private RecordBuilder() {
        maybeForceBuilderInitialization();
        // Starts with empty lists, empty text and no bits set, the same state clear() restores.
        firstInts = Collections.emptyList();
        secondInts = Collections.emptyList();
        label = "";
        description = "";
    }

    private RecordBuilder(BuilderParent parent) {
        // The parent is passed to the superclass; everything else matches the no-argument
        // constructor.
        super(parent);
        maybeForceBuilderInitialization();
        firstInts = Collections.emptyList();
        secondInts = Collections.emptyList();
        label = "";
        description = "";
    }

    private void maybeForceBuilderInitialization() {
        boolean useFast = GeneratedMessageBase.alwaysUseFieldBuilders;
        if (useFast) {
            // No nested field builders to initialize.
        }
    }

    @Override
    public RecordBuilder clear() {
        // The superclass is reset first, then each field gets its empty value and loses its bit,
        // leaving bitField at zero.
        super.clear();
        firstInts = Collections.emptyList();
        bitField &= -2;
        secondInts = Collections.emptyList();
        bitField &= -3;
        label = "";
        bitField &= -5;
        description = "";
        bitField &= -9;
        return this;
    }

    @Override
    public IntListRecord buildPartial() {
        // The record is created empty, and the static setters below fill each field.
        IntListRecord result = new IntListRecord(this, null);
        // A snapshot is needed because the list bits are cleared below, while the text bits are
        // read from this copy.
        int from = bitField;
        int to = 0;

        if (((bitField & 1) == 1)) {
            // Freezing and dropping bit 1 lets the record and the builder share one unmodifiable
            // list; the builder's next edit copies it rather than changing the record.
            firstInts = Collections.unmodifiableList(firstInts);
            bitField &= -2;
        }

        IntListRecord.setFirstInts(result, firstInts);

        if (((bitField & 2) == 2)) {
            secondInts = Collections.unmodifiableList(secondInts);
            bitField &= -3;
        }

        IntListRecord.setSecondInts(result, secondInts);

        // The record numbers its flags differently: builder bit 4 for label becomes record bit 1
        // and bit 8 becomes bit 2. Example: from = 12 gives to = 3.
        if (((from & 4) == 4)) {
            to |= 1;
        }

        // The label is passed even when unset, in which case it holds the empty string or the
        // default instance's value.
        IntListRecord.setLabelRaw(result, label);

        if (((from & 8) == 8)) {
            to |= 2;
        }

        IntListRecord.setDescriptionRaw(result, description);
        IntListRecord.setBitField0(result, to);
        // Called only after every field and the record's bit mask have been set.
        onBuilt();
        return result;
    }
}
