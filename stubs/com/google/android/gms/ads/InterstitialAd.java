package com.google.android.gms.ads;

/** Stand-in for the ad service's full-screen ad. Ads are not rebuilt; the game only declares a field of this type. */
public class InterstitialAd {
}
