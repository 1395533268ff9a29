package com.wf.message;

/**
 * Hidden-string helper for system service names: hands back what it is given.
 */
public final class ServiceNames {

    private ServiceNames() {
    }

    public static String reverseString(String text) {
        return text;
    }
}
