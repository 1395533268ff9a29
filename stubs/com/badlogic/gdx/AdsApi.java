package com.badlogic.gdx;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ads SDK's entry point. Ad services are not rebuilt: start only logs. */
public class AdsApi {

	public static void start(Context context) {
		Log.d("AdsApi", "start");
	}
}
