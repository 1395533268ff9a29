package com.wf.message;

/**
 * Extensions known to a parse. None of this package's messages declares extensions, so the empty
 * registry is the only one handed around.
 */
public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
