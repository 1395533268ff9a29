package com.wf.message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One table per message type, found by the message class, so a message and its builder share one
 * table and one descriptor.
 */
public final class FieldAccessorTable {
    private static final Map<Class<?>, FieldAccessorTable> TABLES = new ConcurrentHashMap<Class<?>, FieldAccessorTable>();

    private final Descriptor descriptor;

    FieldAccessorTable(final String typeName) {
        this.descriptor = new Descriptor() {
            @Override
            public String toString() {
                return typeName;
            }
        };
    }

    /**
     * Returns the table of messageClass, made on first use; builderClass is that message's
     * builder.
     */
    public FieldAccessorTable ensureFieldAccessorsInitialized(Class<?> messageClass, Class<?> builderClass) {
        FieldAccessorTable table = TABLES.get(messageClass);
        if (table == null) {
            TABLES.putIfAbsent(messageClass, new FieldAccessorTable(messageClass.getName()));
            table = TABLES.get(messageClass);
        }
        return table;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }
}
