/*
 * Plain stand-in for Google Mobile Ads' banner view (see MobileAds): an empty view that logs its
 * request.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs: no ad is fetched or shown, unlike the real view.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i(MobileAds.TAG, "banner " + adUnitId + adRequest);
    }
}
