/*
 * Blocks the calling thread for a given time even while the device sleeps, pairing Object.wait
 * with a wakeup alarm. sleep stores a fresh lock under a random request code in a shared map and
 * schedules an alarm broadcast that carries the code. onReceive, given that broadcast, passes the
 * code to wakeUp, which looks up the lock and notifies it. The alarm and the map entry are removed
 * when sleep returns or throws.
 */
package com.wf.message;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.wf.api.WFBroadcastReceiver;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class SleepScheduler {
    private static final String SLEEP_TAG = "SlynessClock";
    private static final String SLEEP_ACTION = "SlynessClock_SLEEP";
    private static final String EXTRA_KEY = "";
    /**
     * Maps each request code to its lock; it is concurrent because sleep and wakeUp may run on
     * different threads.
     */
    private static Map pendingWaits = new ConcurrentHashMap(2);
    private static Random random = new Random();

    // Waits on a lock that an alarm broadcast also notifies, so the wait ends even while the device sleeps.
    public static void sleep(long duration) throws InterruptedException, SchedulerException {
        Context context = ContextHolder.currentContext();
        if (context == null) {
            throw new SchedulerException(ContextHolder.reverseString(""));
        }

        Object lock = new Object();
        // The same code is the PendingIntent request code and the map key; nextInt keeps it
        // non-negative.
        int requestCode = SleepScheduler.random.nextInt(Integer.MAX_VALUE);
        SleepScheduler.pendingWaits.put(requestCode, lock);
        Intent intent = new Intent(context, WFBroadcastReceiver.class);
        intent.setAction(SLEEP_ACTION);
        intent.putExtra(EXTRA_KEY, requestCode);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = ((AlarmManager) context.getSystemService(ServiceNames.reverseString("")));
        // Cancels any alarm already registered with an equal intent before scheduling.
        alarmManager.cancel(broadcast);
        long start = SystemClock.elapsedRealtime();
        long remaining = duration;
        try {
            do {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, (SystemClock.elapsedRealtime() + remaining), broadcast);
                synchronized(lock) {
                    // wait can return early on notify or spuriously, hence the recheck below.
                    lock.wait(remaining);
                }

                // Measured against the fixed start: with duration 1000 ms and a wakeup at 600 ms
                // this gives 400, and the loop reschedules the alarm for 400 ms; zero or less ends
                // it.
                remaining = ((start + duration) - SystemClock.elapsedRealtime());
            }
            while (remaining > 0);
        } finally {
            // Also runs on interruption, so no alarm or map entry outlives the call.
            alarmManager.cancel(broadcast);
            SleepScheduler.pendingWaits.remove(Integer.valueOf(requestCode));
        }
    }

    public static void onReceive(Intent intent) {
        if (SleepScheduler.SLEEP_ACTION.equals(intent.getAction())) {
            // Defaults to -1 when the extra is missing; request codes are non-negative, so -1
            // matches no lock.
            SleepScheduler.wakeUp(intent.getIntExtra(EXTRA_KEY, -1));
        }
    }

    public static void wakeUp(int requestCode) {
        Object lock = SleepScheduler.pendingWaits.get(requestCode);
        // An alarm arriving after sleep has returned finds no entry and is ignored.
        if (lock != null) {
            synchronized(lock) {
                // Each lock belongs to a single sleep call, so notify wakes that one waiting
                // thread.
                lock.notify();
            }
        }
    }
}
