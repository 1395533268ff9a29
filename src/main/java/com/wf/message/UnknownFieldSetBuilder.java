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
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(record);
        output.writeRawVarint32(tag);
        switch (tag & 7) {
            case 0:
                output.writeRawVarint64(input.readRawVarint64());
                break;
            case 1:
                output.writeRawBytes(input.readRawBytes(8));
                break;
            case 2: {
                ByteString value = input.readBytes();
                output.writeRawVarint32(value.size());
                output.writeRawBytes(value.bytes);
                break;
            }
            case 3: {
                // A group runs to the end-group tag of the same field number, which is tag + 1.
                UnknownFieldSetBuilder group = new UnknownFieldSetBuilder();
                for (int inner = input.readTag(); inner != 0 && group.mergeFieldFrom(inner, input); inner = input.readTag()) {
                }
                input.checkLastTagWas(tag + 1);
                group.build().writeTo(output);
                output.writeRawVarint32(tag + 1);
                break;
            }
            case 4:
                return false;
            case 5:
                output.writeRawBytes(input.readRawBytes(4));
                break;
            default:
                throw new InvalidMessageException("Protocol message tag had invalid wire type.");
        }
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
