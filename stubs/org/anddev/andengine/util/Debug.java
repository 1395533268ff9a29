package org.anddev.andengine.util;

import android.util.Log;

/** Stand-in for AndEngine's Debug (GLES1): logs errors. */
public class Debug {

	public static void e(Throwable throwable) {
		Log.e("AndEngine", "Exception", throwable);
	}
}
