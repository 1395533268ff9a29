package com.wf.message;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main (UI) thread without an Activity.
 */
public final class UiThreadRunner {

    private UiThreadRunner() {
    }

    // Runs at once when called on the main thread, else posts to the main looper.
    public static void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
