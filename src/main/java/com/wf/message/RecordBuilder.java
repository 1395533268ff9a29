package com.wf.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for IntListRecord. Bits 1 and 2 of bitField mean the matching list is a private
 * ArrayList this builder may edit; bits 4 and 8 mean name and label have been set.
 */
public final class RecordBuilder extends AbstractBuilder implements ProtoMessageCore {
    // Holds either a String or a ByteString.
    private Object name;
    private List firstValues;
    private List secondValues;
    // Holds either a String or a ByteString.
    private Object label;
    private int bitField;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public MessageBuilder copy() {
        return clone();
    }

    @Override
    public int getFirstValuesCount() {
        return firstValues.size();
    }

    @Override
    public int getFirstValue(int index) {
        return (Integer) firstValues.get(index);
    }

    public RecordBuilder addFirstValue(int value) {
        ensureFirstValuesMutable();
        firstValues.add(value);
        onChanged();
        return this;
    }

    public RecordBuilder setFirstValue(int index, int value) {
        ensureFirstValuesMutable();
        firstValues.set(index, value);
        onChanged();
        return this;
    }

    public RecordBuilder addAllFirstValues(Iterable values) {
        ensureFirstValuesMutable();
        ListAdder.addAll(values, firstValues);
        onChanged();
        return this;
    }

    public RecordBuilder clearFirstValues() {
        firstValues = Collections.emptyList();
        // -2 clears only bit 1. The empty list is immutable, so the next add must copy it first.
        bitField &= -2;
        onChanged();
        return this;
    }

    @Override
    public List getSecondValuesList() {
        return Collections.unmodifiableList(secondValues);
    }

    @Override
    public int getSecondValuesCount() {
        return secondValues.size();
    }

    @Override
    public int getSecondValue(int index) {
        return (Integer) secondValues.get(index);
    }

    public RecordBuilder addSecondValue(int value) {
        ensureSecondValuesMutable();
        secondValues.add(value);
        onChanged();
        return this;
    }

    public RecordBuilder setSecondValue(int index, int value) {
        ensureSecondValuesMutable();
        secondValues.set(index, value);
        onChanged();
        return this;
    }

    public RecordBuilder addAllSecondValues(Iterable values) {
        ensureSecondValuesMutable();
        ListAdder.addAll(values, secondValues);
        onChanged();
        return this;
    }

    public RecordBuilder clearSecondValues() {
        secondValues = Collections.emptyList();
        // -3 clears only bit 2, the ownership flag for secondValues.
        bitField &= -3;
        onChanged();
        return this;
    }

    @Override
    public List getFirstIntsList() {
        return Collections.unmodifiableList(firstValues);
    }

    @Override
    public boolean hasName() {
        return ((bitField & 4) == 4);
    }

    @Override
    public ByteString getNameBytes() {
        // A String value is encoded as UTF-8 once and cached back in name as a ByteString, so
        // later calls skip the encoding.
        Object object = name;
        ByteString copy;

        if ((object instanceof String)) {
            name = copy = ByteString.copyFromUtf8((String) object);
        } else {
            copy = (ByteString) object;
        }

        return copy;
    }

    /**
     * Null is rejected because name must always hold a String or a ByteString, and the getters
     * cast to one of the two.
     */
    public RecordBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bitField |= 4;
        name = value;
        onChanged();
        return this;
    }

    public RecordBuilder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bitField |= 4;
        name = value;
        onChanged();
        return this;
    }

    public RecordBuilder clearName() {
        bitField &= -5;
        // Clearing resets the value to the default instance's name as well as dropping bit 4, so
        // getName never returns a stale value.
        name = IntListRecord.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    @Override
    public boolean hasLabel() {
        return ((bitField & 8) == 8);
    }

    @Override
    public ByteString getLabelBytes() {
        Object object = label;
        ByteString copy;

        if ((object instanceof String)) {
            label = copy = ByteString.copyFromUtf8((String) object);
        } else {
            copy = (ByteString) object;
        }

        return copy;
    }

    public RecordBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bitField |= 8;
        label = value;
        onChanged();
        return this;
    }

    public RecordBuilder setLabelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bitField |= 8;
        label = value;
        onChanged();
        return this;
    }

    public RecordBuilder clearLabel() {
        bitField &= -9;
        label = IntListRecord.getDefaultInstance().getLabel();
        onChanged();
        return this;
    }

    @Override
    public Descriptor getDescriptorForType() {
        return SymbolRegistry.getRecordDescriptor();
    }

    @Override
    public AccessorTable getAccessorTable() {
        return SymbolRegistry.getRecordAccessorTable().initAccessors(IntListRecord.class, RecordBuilder.class);
    }

    @Override
    public IntListRecord getDefaultInstanceForType() {
        return IntListRecord.getDefaultInstance();
    }

    @Override
    public String getName() {
        Object object = name;
        String text;

        // A ByteString is cached back as a String only when it is valid UTF-8. Invalid bytes stay
        // as they are so getNameBytes still returns them unchanged.
        if (!(object instanceof String)) {
            ByteString copy = (ByteString) object;
            text = copy.toStringUtf8();

            if (copy.isValidUtf8()) {
                name = text;
            }
        } else {
            text = (String) object;
        }

        return text;
    }

    @Override
    public String getLabel() {
        Object object = label;
        String text;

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

    public RecordBuilder mergeFrom(IntListRecord record) {
        if (record != IntListRecord.getDefaultInstance()) {
            if (!IntListRecord.firstIntsOf(record).isEmpty()) {
                // An empty builder list takes the record's list as is and clears bit 1, so the
                // first later edit copies it rather than writing into the other record.
                if (firstValues.isEmpty()) {
                    firstValues = IntListRecord.firstIntsOf(record);
                    bitField = (bitField & -2);
                } else {
                    ensureFirstValuesMutable();
                    firstValues.addAll(IntListRecord.firstIntsOf(record));
                }

                onChanged();
            }

            if (!IntListRecord.secondIntsOf(record).isEmpty()) {
                if (secondValues.isEmpty()) {
                    secondValues = IntListRecord.secondIntsOf(record);
                    bitField = (bitField & -3);
                } else {
                    ensureSecondValuesMutable();
                    secondValues.addAll(IntListRecord.secondIntsOf(record));
                }

                onChanged();
            }

            // Name and label overwrite existing values only when the source has them set. The
            // lists above are appended to, not replaced.
            if (record.hasName()) {
                bitField |= 4;
                name = IntListRecord.getLabelRaw(record);
                onChanged();
            }

            if (record.hasLabel()) {
                bitField |= 8;
                label = IntListRecord.getDescriptionRaw(record);
                onChanged();
            }

            mergeUnknownFields(record.getUnknownFields());
        }

        return this;
    }

    @Override
    public IntListRecord build() {
        IntListRecord result = buildPartial();

        // Always passes, since isInitialized returns true. The record has no required fields.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }

        return result;
    }

    public RecordBuilder(Callback params, Dispatcher aVoid) {
        this(params);
    }

    @Override
    public RecordBuilder clone() {
        // The copy is made by building a partial record and merging it into a fresh builder. Lists
        // are shared until either side edits them.
        return newBuilderInstance().mergeFrom(buildPartial());
    }

    public static RecordBuilder newBuilder() {
        return newBuilderInstance();
    }

    public static final Descriptor getDescriptorStatic() {
        return SymbolRegistry.getRecordDescriptor();
    }

    @Override
    public RecordBuilder mergeFrom(Message record) {
        // Another IntListRecord takes the typed merge path. Any other message goes through the
        // generic reflective merge in the superclass.
        if ((record instanceof IntListRecord)) {
            return mergeFrom((IntListRecord) record);
        } else {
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
            // A partly parsed record is still merged in the finally block before the exception is
            // passed on, so fields read before the failure are kept.
            intListRecord = (IntListRecord) invalidMessageException.getUnfinishedMessage();
            throw invalidMessageException;
        } finally {
            if (intListRecord != null) {
                mergeFrom(intListRecord);
            }
        }

        return this;
    }

    /**
     * Copy-on-write: the first edit replaces a shared or immutable list with a private ArrayList.
     * Every mutator calls this before touching firstValues.
     */
    private void ensureFirstValuesMutable() {
        if ((bitField & 1) != 1) {
            firstValues = new ArrayList(firstValues);
            bitField |= 1;
        }
    }

    private void ensureSecondValuesMutable() {
        if ((bitField & 2) != 2) {
            secondValues = new ArrayList(secondValues);
            bitField |= 2;
        }
    }

    private static RecordBuilder newBuilderInstance() {
        return new RecordBuilder();
    }

    /**
     * Fields start empty and unset so that getters work before any setter is called.
     */
    private RecordBuilder() {
        maybeForceBuilderInitialization();
        firstValues = Collections.emptyList();
        secondValues = Collections.emptyList();
        name = "";
        label = "";
    }

    private RecordBuilder(Callback parent) {
        super(parent);
        maybeForceBuilderInitialization();
        firstValues = Collections.emptyList();
        secondValues = Collections.emptyList();
        name = "";
        label = "";
    }

    private void maybeForceBuilderInitialization() {
        boolean useFast = MessageBase.async;
        if (useFast) {
            // No nested field builders to initialize.
        }
    }

    @Override
    public RecordBuilder clear() {
        super.clear();
        firstValues = Collections.emptyList();
        bitField &= -2;
        secondValues = Collections.emptyList();
        bitField &= -3;
        name = "";
        bitField &= -5;
        label = "";
        bitField &= -9;
        return this;
    }

    @Override
    public IntListRecord buildPartial() {
        // Bits 1 and 2 are cleared once the lists are wrapped, so a later add copies them instead
        // of changing lists the built record now shares.
        IntListRecord result = new IntListRecord(this, null);
        int from = bitField;
        int to = 0;

        if (((bitField & 1) == 1)) {
            firstValues = Collections.unmodifiableList(firstValues);
            bitField &= -2;
        }

        IntListRecord.setFirstInts(result, firstValues);

        if (((bitField & 2) == 2)) {
            secondValues = Collections.unmodifiableList(secondValues);
            bitField &= -3;
        }

        IntListRecord.setSecondInts(result, secondValues);

        // Builder bits 4 and 8 map to record bits 1 and 2, so a builder with both set gives the
        // record 3. The snapshot in from is read because bitField is changed above.
        if (((from & 4) == 4)) {
            to |= 1;
        }

        IntListRecord.setLabelRaw(result, name);

        if (((from & 8) == 8)) {
            to |= 2;
        }

        IntListRecord.setDescriptionRaw(result, label);
        IntListRecord.setBitField0(result, to);
        onBuilt();
        return result;
    }
}
