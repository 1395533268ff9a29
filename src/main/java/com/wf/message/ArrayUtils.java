/*
 * Copies primitive and object arrays into new arrays of a requested length, truncating or padding
 * with default values, and also holds a routine that XOR-transforms text character by character.
 * Each copy helper follows one pattern: allocate the target at the requested size, then copy the
 * shorter of the two lengths starting at index 0.
 */
package com.wf.message;

import java.lang.reflect.Array;

public final class ArrayUtils {
    public static final Object[] copyObjectArray(Object[] source, int length) {
        // Array.newInstance keeps the runtime component type, so a String[] source yields a
        // String[] copy that can be cast back to its real type.
        Object[] copy = (Object[]) Array.newInstance(source.getClass().getComponentType(), length);
        // Copies min(length, source.length) elements; a source of 3 with length 5 gives the 3
        // elements then two nulls, with length 2 only the first two.
        System.arraycopy(source, 0, copy, 0, (length >= source.length) ? source.length : length);
        return copy;
    }

    public static final char[] copyCharArray(char[] source, int length) {
        char[] copy = new char[length];
        System.arraycopy(source, 0, copy, 0, (length >= source.length) ? source.length : length);
        return copy;
    }

    public static final Object[] copyRange(Object[] source, int from, int to) {
        int length = to - from;
        if (length >= 0) {
            Object[] copy = (Object[]) Array.newInstance(source.getClass().getComponentType(), length);
            // Clamps to what is left after from: a source of 5 with from 3 and to 7 gives a
            // length-4 copy holding source[3], source[4], then two nulls.
            System.arraycopy(source, from, copy, 0, ((from + length) > source.length) ? (source.length - from) : length);
            return copy;
        }

        // Reached only when to is less than from; the message carries both bounds.
        throw new IllegalArgumentException((ArrayUtils.reverseString("") + from)
                + Strings.reverseString("") + to
                + ArrayUtils.reverseString(""));
    }

    public static final int[] copyIntArray(int[] source, int length) {
        int[] copy = new int[length];
        System.arraycopy(source, 0, copy, 0, (length >= source.length) ? source.length : length);
        return copy;
    }

    public static final boolean[] copyBooleanArray(boolean[] source, int length) {
        boolean[] copy = new boolean[length];
        System.arraycopy(source, 0, copy, 0, (length >= source.length) ? source.length : length);
        return copy;
    }

    private ArrayUtils() {
    }

    // Decodes from the end, XOR-ing characters alternately with 38 and 91.
    public static String reverseString(String text) {
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            // The last character always gets 38 and the keys alternate backward, so a character's
            // key depends on its distance from the end, not from the start.
            chars[index] = (char) (text.charAt(index) ^ 38);
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char) (text.charAt(index) ^ 91);
            index--;
        }
        return new String(chars);
    }
}
