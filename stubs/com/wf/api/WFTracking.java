package com.wf.api;

import android.util.Log;

/** Stand-in for the tracking service the game reports its sessions to. Nothing is sent: it only logs. */
public class WFTracking {

	public static void startTrack() {
		Log.d("WFTracking", "startTrack");
	}

	public static void stopTrack(long stopTime) {
		Log.d("WFTracking", "stopTrack " + stopTime);
	}
}
