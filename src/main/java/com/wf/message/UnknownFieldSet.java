package com.wf.message;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The fields a message read but does not declare, kept so they are written back unchanged.
 * Each field number maps to its occurrences in the order read, each one encoded with its tag;
 * field numbers are written in ascending order.
 */
public final class UnknownFieldSet {
    private static final UnknownFieldSet DEFAULT_INSTANCE =
            new UnknownFieldSet(new TreeMap<Integer, List<byte[]>>());

    private final SortedMap<Integer, List<byte[]>> fields;

    UnknownFieldSet(SortedMap<Integer, List<byte[]>> fields) {
        this.fields = Collections.unmodifiableSortedMap(fields);
    }

    public static UnknownFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSetBuilder newBuilder() {
        return new UnknownFieldSetBuilder();
    }

    Map<Integer, List<byte[]>> fields() {
        return fields;
    }

    public int getSerializedSize() {
        int size = 0;
        for (List<byte[]> records : fields.values()) {
            for (byte[] record : records) {
                size += record.length;
            }
        }
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        for (List<byte[]> records : fields.values()) {
            for (byte[] record : records) {
                output.writeRawBytes(record);
            }
        }
    }
}
