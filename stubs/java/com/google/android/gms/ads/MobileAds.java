package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' MobileAds entry point (the Play services ads SDK cannot be had
 * here): initialising it contacts no ad network and loads nothing.
 */
public class MobileAds {

    public static void initialize(Context context) {
    }
}
