/*
 * Holds one record of eight optional strings and int32 values plus a nested message, and converts
 * it to and from protobuf wire format. Each optional scalar field owns one bit of presence.
 * Setters and mergeFrom set that bit, while clear methods and reset drop it. computeSerializedSize
 * and writeTo emit a field only while its bit is set. The nested message instead counts as present
 * whenever it is non-null.
 */
package com.wf.message;

import java.io.IOException;

public final class ProfileRecord extends AbstractMessage {
    /**
     * Shared zero-length array built lazily by emptyArray; volatile so the double-checked read
     * sees a fully published array.
     */
    private static volatile ProfileRecord[] emptyInstances;

    public NestedMessage nested;
    /**
     * Bit mask of set fields: 0x01 label, 0x02 summary, 0x04 token, 0x08 origin, 0x10 count, 0x20
     * limit, 0x40 region, 0x80 host.
     */
    private int presence;
    private String label;
    private String summary;
    private String token;
    private String origin;
    private int count;
    private int limit;
    private String region;
    private String host;

    /**
     * Starts from reset so strings are empty rather than null and no presence bit is set.
     */
    public ProfileRecord() {
        reset();
    }

    public static ProfileRecord[] emptyArray() {
        if (emptyInstances == null) {
            synchronized (Locks.LAZY_INIT_LOCK) {
                // Rechecked under the lock so concurrent first callers create only one array.
                if (emptyInstances == null) {
                    emptyInstances = new ProfileRecord[0];
                }
            }
        }
        return emptyInstances;
    }

    public static ProfileRecord parseFrom(CodedInputStream input) throws IOException {
        // Reads fields until the stream yields tag 0 or an unknown field cannot be parsed.
        return new ProfileRecord().mergeFrom(input);
    }

    public static ProfileRecord parseFrom(byte[] data) throws InvalidProtocolException {
        // Fills a fresh instance through the shared byte-array merge helper and casts its result
        // back.
        return (ProfileRecord) NanoMessage.mergeFrom(new ProfileRecord(), data);
    }

    @Override
    public int computeSerializedSize() {
        // Starts from the superclass size, then adds each present field; it must skip exactly the
        // fields writeTo skips or the computed length will not match the bytes written.
        int size = super.computeSerializedSize();
        if (nested != null) size += CodedOutputStream.computeMessageSize(1, nested);
        if ((presence & 0x01) != 0) size += CodedOutputStream.computeStringSize(2, label);
        if ((presence & 0x02) != 0) size += CodedOutputStream.computeStringSize(6, summary);
        if ((presence & 0x04) != 0) size += CodedOutputStream.computeStringSize(7, token);
        if ((presence & 0x08) != 0) size += CodedOutputStream.computeStringSize(8, origin);
        if ((presence & 0x10) != 0) size += CodedOutputStream.computeInt32Size(9, count);
        if ((presence & 0x20) != 0) size += CodedOutputStream.computeInt32Size(10, limit);
        if ((presence & 0x40) != 0) size += CodedOutputStream.computeStringSize(11, region);
        if ((presence & 0x80) != 0) size += CodedOutputStream.computeStringSize(12, host);
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field number, with whatever the superclass writes appended
        // last.
        if (nested != null) output.writeMessage(1, nested);
        if ((presence & 0x01) != 0) output.writeString(2, label);
        if ((presence & 0x02) != 0) output.writeString(6, summary);
        if ((presence & 0x04) != 0) output.writeString(7, token);
        if ((presence & 0x08) != 0) output.writeString(8, origin);
        if ((presence & 0x10) != 0) output.writeInt32(9, count);
        if ((presence & 0x20) != 0) output.writeInt32(10, limit);
        if ((presence & 0x40) != 0) output.writeString(11, region);
        if ((presence & 0x80) != 0) output.writeString(12, host);
        super.writeTo(output);
    }

    @Override
    public ProfileRecord mergeFrom(CodedInputStream input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type. For
            // example, 18 is field 2 with length-delimited type 2, and 72 is field 9 with varint
            // type 0. A tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // An existing nested message is reused, so a repeated field 1 merges into it
                    // rather than replacing it.
                    if (nested == null) nested = new NestedMessage();
                    input.readMessage(nested);
                    break;
                }
                case 18: {
                    // A later occurrence of any scalar field overwrites the earlier value.
                    label = input.readString();
                    presence |= 0x01;
                    break;
                }
                case 50: {
                    summary = input.readString();
                    presence |= 0x02;
                    break;
                }
                case 58: {
                    token = input.readString();
                    presence |= 0x04;
                    break;
                }
                case 66: {
                    origin = input.readString();
                    presence |= 0x08;
                    break;
                }
                case 72: {
                    count = input.readInt32();
                    presence |= 0x10;
                    break;
                }
                case 80: {
                    limit = input.readInt32();
                    presence |= 0x20;
                    break;
                }
                case 90: {
                    region = input.readString();
                    presence |= 0x40;
                    break;
                }
                case 98: {
                    host = input.readString();
                    presence |= 0x80;
                    break;
                }
                default:
                    // Unrecognized tags go to the superclass; when it reports it could not handle
                    // one, parsing stops and returns what was read so far.
                    if (!parseUnknownField(input, tag)) return this;
            }
        }
    }

    public int getLimit() { return limit; }
    public boolean hasRegion() { return (presence & 0x40) != 0; }
    /**
     * Clearing drops the presence bit and restores the default, so the field is no longer
     * serialized and getHost returns an empty string.
     */
    public ProfileRecord clearHost() { presence &= ~0x80; host = ""; return this; }
    /**
     * Getters return the stored value whether or not its bit is set, so use hasToken to tell an
     * explicit empty string from an unset field.
     */
    public String getToken() { return token; }
    public String getOrigin() { return origin; }
    public int getCount() { return count; }
    public boolean hasHost() { return (presence & 0x80) != 0; }
    public ProfileRecord setLabel(String value) {
        // Nulls are rejected up front, keeping every string field non-null for getters and
        // serialization.
        if (value == null) throw new NullPointerException();
        label = value; presence |= 0x01; return this;
    }
    public String getRegion() { return region; }
    /**
     * Int setters accept any value, including 0, and still mark the field present so that 0 is
     * written.
     */
    public ProfileRecord setCount(int value) { count = value; presence |= 0x10; return this; }
    public ProfileRecord setLimit(int value) { limit = value; presence |= 0x20; return this; }
    public String getLabel() { return label; }
    public ProfileRecord setOrigin(String value) {
        if (value == null) throw new NullPointerException();
        origin = value; presence |= 0x08; return this;
    }
    public String getSummary() { return summary; }
    public ProfileRecord clearToken() { presence &= ~0x04; token = ""; return this; }
    public ProfileRecord setToken(String value) {
        if (value == null) throw new NullPointerException();
        token = value; presence |= 0x04; return this;
    }
    public ProfileRecord clearOrigin() { presence &= ~0x08; origin = ""; return this; }
    public ProfileRecord clearSummary() { presence &= ~0x02; summary = ""; return this; }
    public ProfileRecord clearCount() { presence &= ~0x10; count = 0; return this; }
    public boolean hasSummary() { return (presence & 0x02) != 0; }
    public ProfileRecord setRegion(String value) {
        if (value == null) throw new NullPointerException();
        region = value; presence |= 0x40; return this;
    }
    public boolean hasLimit() { return (presence & 0x20) != 0; }
    public boolean hasToken() { return (presence & 0x04) != 0; }
    public ProfileRecord clearLabel() { presence &= ~0x01; label = ""; return this; }
    public boolean hasLabel() { return (presence & 0x01) != 0; }
    public ProfileRecord setHost(String value) {
        if (value == null) throw new NullPointerException();
        host = value; presence |= 0x80; return this;
    }
    public ProfileRecord clearLimit() { presence &= ~0x20; limit = 0; return this; }
    public ProfileRecord clearRegion() { presence &= ~0x40; region = ""; return this; }
    /**
     * Returns the record to its constructed state, also discarding the nested message and the
     * superclass children and setting memoizedSize back to -1.
     */
    public ProfileRecord reset() {
        presence = 0;
        nested = null;
        // The chained assignment sets all six strings to the empty string.
        label = token = summary = origin = region = host = "";
        count = limit = 0;
        children = null;
        memoizedSize = -1;
        return this;
    }
    public ProfileRecord setSummary(String value) {
        if (value == null) throw new NullPointerException();
        summary = value; presence |= 0x02; return this;
    }
    public boolean hasOrigin() { return (presence & 0x08) != 0; }
    public boolean hasCount() { return (presence & 0x10) != 0; }
    public String getHost() { return host; }
}
