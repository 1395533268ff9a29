package com.wf.message;

/**
 * Where the messages find their descriptors and field accessor tables, and where Dispatcher puts
 * the descriptor of the schema file.
 */
public final class SymbolRegistry {
    private static final FieldAccessorTable TABLES = new FieldAccessorTable(SymbolRegistry.class.getName());
    private static volatile DispatchRequest fileDescriptor;

    private SymbolRegistry() {
    }

    public static void register(DispatchRequest root) {
        fileDescriptor = root;
    }

    /**
     * The schema file's descriptor, once Dispatcher has handed it over; null before.
     */
    public static DispatchRequest getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Call ensureFieldAccessorsInitialized on it to get a message type's own table.
     */
    public static FieldAccessorTable getFieldAccessorTable() {
        return TABLES;
    }

    public static Descriptor getDescriptor(Class<?> messageClass) {
        return TABLES.ensureFieldAccessorsInitialized(messageClass, null).getDescriptor();
    }
}
