package com.wf.message;

/**
 * Values of RequestMessage's priority field (field 5). Only the default value is known here; other
 * numbers read from the wire are kept as unknown fields.
 */
public enum Priority {
    DEFAULT(0);

    private final int number;

    Priority(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * The value with this wire number, or null when it is not one of the known values.
     */
    public static Priority valueOf(int number) {
        for (Priority value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
