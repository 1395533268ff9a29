/*
 * Holds one extension field either as a typed, decoded value or as a list of raw tagged byte
 * chunks not yet parsed. The no-argument constructor starts in the raw state and addChild appends
 * chunks. getValue parses them once with the given TypeSpec, caches the result and drops the
 * chunks. writeTo and getSize use whichever form is present, and hashCode always hashes the
 * serialized bytes. clone copies arrays and Blobs so that the copy does not share that mutable
 * storage.
 */
package com.wf.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExtensionValue implements Cloneable {
    /**
     * Non-null once decoded or set; while it is null the data lives in children.
     */
    private Object value;
    /**
     * Raw TaggedBytes chunks, set to null once a value is decoded or set, so addChild only works
     * before that point.
     */
    private List children;
    /**
     * Decides how value is encoded, sized and compared.
     */
    private TypeSpec type;

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if (other == this) {
            result = true;
        } else if (other instanceof ExtensionValue) {
            ExtensionValue that = (ExtensionValue) other;
            if (this.value != null && that.value != null) {
                // Reference comparison: values with equal content but different TypeSpec instances
                // leave result false.
                if (this.type == that.type) {
                    // Array equals is identity, so arrays are compared element-wise; that.value is
                    // cast to the same array class, relying on the shared type.
                    if (!this.type.javaClass.isArray()) {
                        result = this.value.equals(that.value);
                    } else if (this.value instanceof byte[]) {
                        result = Arrays.equals((byte[]) this.value, (byte[]) that.value);
                    } else if (this.value instanceof int[]) {
                        result = Arrays.equals((int[]) this.value, (int[]) that.value);
                    } else if (this.value instanceof long[]) {
                        result = Arrays.equals((long[]) this.value, (long[]) that.value);
                    } else if (this.value instanceof float[]) {
                        result = Arrays.equals((float[]) this.value, (float[]) that.value);
                    } else if (this.value instanceof double[]) {
                        result = Arrays.equals((double[]) this.value, (double[]) that.value);
                    } else if (this.value instanceof boolean[]) {
                        result = Arrays.equals((boolean[]) this.value, (boolean[]) that.value);
                    } else {
                        // Any other array, such as byte[][] or Blob[], is compared deeply.
                        result = Arrays.deepEquals((Object[]) this.value, (Object[]) that.value);
                    }
                }
            } else if (this.children != null && that.children != null) {
                result = this.children.equals(that.children);
            } else {
                // Mixed forms, one decoded and one raw, are compared by serializing both and
                // comparing the bytes.
                try {
                    result = Arrays.equals(this.toBytes(), that.toBytes());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        return result;
    }

    public Object getValue(TypeSpec type) {
        // The first call parses the raw chunks with the given type and caches the value; later
        // calls must pass the same TypeSpec instance or get IllegalStateException.
        if (this.value == null) {
            this.type = type;
            this.value = type.readValue(this.children);
            this.children = null;
            return this.value;
        }

        if (this.type == type) {
            return this.value;
        }

        throw new IllegalStateException(Messages.reverseString(""));
    }

    public ExtensionValue() {
        super();
        // Only this constructor creates the children list, so only instances built this way can
        // accept addChild.
        this.children = new ArrayList();
    }

    /**
     * Starts decoded; children stays null.
     */
    public ExtensionValue(TypeSpec type, Object value) {
        super();
        this.type = type;
        this.value = value;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.value != null) {
            // The decoded form is re-encoded by its TypeSpec; raw chunks are written back
            // unchanged, in the order they were added.
            this.type.writeValue(this.value, output);
        } else {
            for (TaggedBytes child : (List<TaggedBytes>) this.children) {
                child.writeTo(output);
            }
        }
    }

    public void setValue(TypeSpec type, Object value) {
        this.type = type;
        this.value = value;
        // Replacing the value discards any raw chunks, so later writes use only the new value.
        this.children = null;
    }

    public void addChild(TaggedBytes child) {
        this.children.add(child);
    }

    public TaggedBytes getChild(int index) {
        // Returns null instead of throwing for an index past the end or for a decoded instance; a
        // negative index still reaches the list and throws.
        return (this.children != null && index < this.children.size()) ? (TaggedBytes) this.children.get(index) : null;
    }

    public int getChildCount() {
        return this.children == null ? 0 : this.children.size();
    }

    public int getSize() {
        int size;
        if (this.value != null) {
            size = this.type.computeSize(this.value);
        } else {
            size = 0;
            for (TaggedBytes child : (List<TaggedBytes>) this.children) {
                // The sum is the byte count that writeTo will produce, which toBytes uses to size
                // its buffer.
                size = child.encodedSize() + size;
            }
        }

        return size;
    }

    @Override
    public int hashCode() {
        int seed = 527;
        try {
            // Hashing the encoded bytes lets raw and decoded forms with the same encoding hash
            // alike.
            return seed + Arrays.hashCode(this.toBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] toBytes() throws IOException {
        // The buffer is sized by getSize, so writeTo must produce exactly that many bytes.
        byte[] bytes = new byte[this.getSize()];
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        this.writeTo(output);
        return bytes;
    }

    @Override
    public final ExtensionValue clone() {
        // Built with the no-argument constructor so that copy.children already exists for addAll;
        // it is set to null below when the source is decoded.
        ExtensionValue copy = new ExtensionValue();
        try {
            copy.type = this.type;
            if (this.children == null) {
                copy.children = null;
            } else {
                // The chunks themselves are shared by reference, not copied.
                copy.children.addAll(this.children);
            }

            if (this.value != null) {
                if (this.value instanceof Blob) {
                    copy.value = ((Blob) this.value).clone();
                } else if (this.value instanceof byte[]) {
                    copy.value = ((byte[]) this.value).clone();
                } else if (this.value instanceof byte[][]) {
                    byte[][] source = (byte[][]) this.value;
                    byte[][] target = new byte[source.length][];
                    copy.value = target;
                    int index = 0;
                    while (index < source.length) {
                        // Each inner byte array is cloned as well, so the copy shares no byte
                        // storage with the source.
                        target[index] = source[index].clone();
                        ++index;
                    }
                } else if (this.value instanceof boolean[]) {
                    copy.value = ((boolean[]) this.value).clone();
                } else if (this.value instanceof int[]) {
                    copy.value = ((int[]) this.value).clone();
                } else if (this.value instanceof long[]) {
                    copy.value = ((long[]) this.value).clone();
                } else if (this.value instanceof float[]) {
                    copy.value = ((float[]) this.value).clone();
                } else if (this.value instanceof double[]) {
                    copy.value = ((double[]) this.value).clone();
                } else if (this.value instanceof Blob[]) {
                    Blob[] source = (Blob[]) this.value;
                    Blob[] target = new Blob[source.length];
                    copy.value = target;
                    int index = 0;
                    while (index < source.length) {
                        target[index] = source[index].clone();
                        ++index;
                    }
                } else {
                    // Any other value, such as a boxed number, is shared by reference.
                    copy.value = this.value;
                }
            }

            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
