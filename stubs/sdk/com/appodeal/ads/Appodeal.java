/*
 * Plain stand-in for the Appodeal ads SDK, which no registry here serves. It fetches and shows no
 * ad: it logs what the app asks of it (tag "Appodeal"), makes the banner view visible and reports
 * an interstitial as shown and closed.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    public static final int BANNER_VIEW = 4;

    private static final String TAG = "Appodeal";
    private static int initializedTypes;
    private static int bannerViewId;
    private static InterstitialCallbacks interstitialCallbacks;

    public static void initialize(Activity activity, String appKey, int adTypes, boolean hasConsent) {
        initializedTypes = adTypes;
        Log.i(TAG, "initialize key=" + appKey + " types=" + adTypes + " consent=" + hasConsent);
    }

    public static boolean isLoaded(int adType) {
        // True once initialize named the type, with nothing fetched; the real SDK says true only
        // after an ad has loaded.
        return (initializedTypes & adType) != 0;
    }

    public static boolean show(Activity activity, int adType) {
        Log.i(TAG, "show " + adType);
        if (adType == BANNER_VIEW) {
            View banner = activity.findViewById(bannerViewId);
            if (banner == null) {
                return false;
            }
            banner.setVisibility(View.VISIBLE);
            return true;
        }
        if (!isLoaded(adType)) {
            return false;
        }
        InterstitialCallbacks callbacks = interstitialCallbacks;
        // Posts shown and then closed at once, with no ad on screen; the real SDK closes only when
        // the user dismisses the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callbacks != null) {
                callbacks.onInterstitialShown();
                callbacks.onInterstitialClosed();
            }
        });
        return true;
    }

    public static void onResume(Activity activity, int adType) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    public static void setChildDirectedTreatment(boolean childDirected) {
        Log.i(TAG, "childDirected=" + childDirected);
    }

    public static void disableNetwork(Context context, String network) {
        Log.i(TAG, "disableNetwork " + network);
    }

    public static void disableLocationPermissionCheck() {
    }
}
