/*
 * Plain stand-in for Google Mobile Ads' ad listener (see MobileAds).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
