package com.wf.message;

/**
 * Values of RequestMessage's level field (field 4). Only the default value is known here; other
 * numbers read from the wire are kept as unknown fields.
 */
public enum Level {
    DEFAULT(0);

    private final int number;

    Level(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * The value with this wire number, or null when it is not one of the known values.
     */
    public static Level valueOf(int number) {
        for (Level value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
