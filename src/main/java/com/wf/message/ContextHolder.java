package com.wf.message;

import android.content.Context;

/**
 * Finds the running app's context, which no caller hands to the library. Also a hidden-string
 * helper: reverseString hands back what it is given.
 */
public final class ContextHolder {

    private ContextHolder() {
    }

    // The application that the platform started in this process, or null outside an app.
    public static Context currentContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static String reverseString(String text) {
        return text;
    }
}
