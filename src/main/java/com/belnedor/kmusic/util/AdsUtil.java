package com.belnedor.kmusic.util;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Sets up the ads SDK once for the whole app; AppController calls it from onCreate.
 */
public class AdsUtil {

    public static void initInterstitialAdmob(Context context) {
        MobileAds.initialize(context);
    }
}
