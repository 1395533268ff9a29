package com.wf.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wf.message.SleepScheduler;

/**
 * Receives the alarm broadcasts of SleepScheduler (registered in the manifest) and hands each on,
 * so that an alarm ends a sleep.
 */
public class WFBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SleepScheduler.onReceive(intent);
    }
}
