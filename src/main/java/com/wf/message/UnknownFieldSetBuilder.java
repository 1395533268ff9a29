package com.wf.message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Collects unknown fields while a message is parsed or merged; build() gives the immutable set.
 */
public final class UnknownFieldSetBuilder {
    private final TreeMap<Integer, List<byte[]>> fields = new TreeMap<Integer, List<byte[]>>();

    UnknownFieldSetBuilder() {
    }

    public UnknownFieldSet build() {
        TreeMap<Integer, List<byte[]>> copy = new TreeMap<Integer, List<byte[]>>();
        for (Map.Entry<Integer, List<byte[]>> field : fields.entrySet()) {
            copy.put(field.getKey(), new ArrayList<byte[]>(field.getValue()));
        }
        return new UnknownFieldSet(copy);
    }

    /**
     * Appends every occurrence held by other after the ones held here.
     */
    public UnknownFieldSetBuilder mergeFrom(UnknownFieldSet other) {
        for (Map.Entry<Integer, List<byte[]>> field : other.fields().entrySet()) {
            for (byte[] record : field.getValue()) {
                add(field.getKey(), record);
            }
        }
        return this;
    }

    /**
     * Adds a varint occurrence; a negative value is sign-extended to ten bytes as int32 is.
     */
    public UnknownFieldSetBuilder mergeVarintField(int number, int value) {
        try {
            ByteArrayOutputStream record = new ByteArrayOutputStream();
            CodedOutputStream output = CodedOutputStream.newInstance(record);
            output.writeRawVarint32(number << 3);
            output.writeInt32NoTag(value);
            add(number, record.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * Reads the value of a field whose tag was just read and keeps it. Returns false for an
     * end-group tag, which ends the enclosing message or group instead.
     */
    public boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException {
        int start = input.getPosition();
        if (!input.skipField(tag)) {
            return false;
        }
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(record);
        output.writeRawVarint32(tag);
        output.writeRawBytes(input.readBytes(start, input.getPosition() - start));
        add(tag >>> 3, record.toByteArray());
        return true;
    }

    private void add(int number, byte[] record) {
        List<byte[]> records = fields.get(number);
        if (records == null) {
            records = new ArrayList<byte[]>();
            fields.put(number, records);
        }
        records.add(record);
    }
}
