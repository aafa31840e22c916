/*
 * Plain stand-in for Google Mobile Ads' AdMob adapter class, used only as the key of network
 * extras (see com.google.android.gms.ads.MobileAds).
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
