package com.wf.message;

/**
 * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
 */
public final class Decryptor {
    private Decryptor() {
    }

    public static String decryptString(String text) {
        return text;
    }
}
