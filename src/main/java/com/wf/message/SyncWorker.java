package com.wf.message;

/**
 * Hidden-string helper: each method hands back what it is given.
 */
public final class SyncWorker {

    private SyncWorker() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String xorTransform(String text) {
        return text;
    }
}
