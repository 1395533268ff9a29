package com.google.android.gms.ads;

/** Stand-in for the ad service's banner view. Ads are not rebuilt; the game only declares a field of this type. */
public class AdView {
}
