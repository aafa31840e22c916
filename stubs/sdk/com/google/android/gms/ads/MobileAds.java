/*
 * Plain stand-in for the Google Mobile Ads SDK: an ad service, not rebuilt here. Nothing is fetched
 * or shown: the calls are logged (tag "MobileAds"), an interstitial counts as loaded once asked
 * for and reports its close.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    static final String TAG = "MobileAds";

    /**
     * No SDK setup happens; applicationCode only reaches the log.
     */
    public static void initialize(Context context, String applicationCode) {
        Log.i(TAG, "initialize " + applicationCode);
    }
}
