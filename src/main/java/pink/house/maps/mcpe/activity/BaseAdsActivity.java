/*
 * Picks one ad provider, AdMob or Appodeal, initializes it once per process, and serves banners
 * and interstitials for every screen that extends it. Provider choice and init state are static
 * and shared, while the AdMob interstitial object belongs to each activity. A screen calls
 * initAds, then showBanner and initInterstitial; later it checks isInterstitialLoad and calls
 * showInterstitial(key), and the key comes back through onInterstitialClose once the ad closes. If
 * no usable key is configured, the type becomes NULL and every ad method returns early.
 */
package pink.house.maps.mcpe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import pink.house.maps.mcpe.R;
import pink.house.maps.mcpe.enums.AdsType;
import pink.house.maps.mcpe.preferences.AdsPreferences;
import pink.house.maps.mcpe.preferences.ChildPreferences;
import pink.house.maps.mcpe.preferences.DataPreferences;
import pink.house.maps.mcpe.preferences.GdprPreferences;

public class BaseAdsActivity extends BaseAppmetricaActivity {
    /**
     * These two are static, so the provider is chosen and initialized once per process and shared
     * by all screens.
     */
    private static boolean mIsInitAds;
    private static AdsType thisAds;
    /**
     * Per screen: each activity must call initInterstitial before it checks or shows an AdMob
     * interstitial, or this stays null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Remembers which navigation to resume when the ad closes.
     */
    private String mInterstitialKey = "";

    public void initAds(){
        if (mIsInitAds){
            return;
        }

        // A forced mediation in the config overrides the stored choice; null means none is forced.
        String mediationForce = DataPreferences.getData(this).getConfig().getAd().getForceMediation();

        if (mediationForce == null){
            thisAds = AdsPreferences.getAdsType(this);

            // The first run draws a provider once and stores it, so the user keeps it across
            // launches. Example: a percentage of 0.25 sends about a quarter of installs to
            // Appodeal and the rest to AdMob.
            if (thisAds == AdsType.NULL) {
                if (Math.random() <= DataPreferences.getData(this).getConfig().getAd().getAppodealPercentage()) {
                    thisAds = AdsType.APPODEAL;
                } else {
                    thisAds = AdsType.ADMOB;
                }

                AdsPreferences.setAdsType(this, thisAds);
            }
        } else if (mediationForce.equals("appodeal")){
            thisAds = AdsType.APPODEAL;
            // Forcing resets the stored choice to NULL, so a fresh draw happens on any later run
            // without forcing.
            AdsPreferences.setAdsType(this, AdsType.NULL);
        } else if (mediationForce.equals("admob")){
            thisAds = AdsType.ADMOB;
            AdsPreferences.setAdsType(this, AdsType.NULL);
        }

        if (thisAds == AdsType.ADMOB){
            initAdmob();
        } else if (thisAds == AdsType.APPODEAL){
            initAppodeal();
        }

        // Set even when the provider was disabled for lack of a key, so initialization is not
        // retried in this process.
        mIsInitAds = true;
    }

    private void initAppodeal(){
        String key = getAppodealKey();
        // With no key, thisAds becomes NULL and every ad method returns early.
        if (!isAds(key)){
            thisAds = AdsType.NULL;
            return;
        }

        if (ChildPreferences.isChild(this)){
            Appodeal.setChildDirectedTreatment(true);
        }

        List<String> disabledNetworks = DataPreferences.getData(this).getConfig().getAd().getAppodeal().getDisabledNetworks();
        if (disabledNetworks != null) {
            for (String network : disabledNetworks) {
                Appodeal.disableNetwork(this, network);
            }
        }

        Appodeal.disableLocationPermissionCheck();
        // The banner view id must be set before initialize; layouts that show banners need a view
        // with this id.
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        // Initializes interstitials and banners; the last argument passes the stored
        // personalization consent.
        Appodeal.initialize(this, key, Appodeal.INTERSTITIAL | Appodeal.BANNER, GdprPreferences.isPersonalize(this));
    }

    private void initAdmob(){
        String appId = getAdmobKey();
        if (!isAds(appId)){
            thisAds = AdsType.NULL;
            return;
        }

        MobileAds.initialize(this, appId);
    }

    private AdRequest getAdRequest(){
        AdRequest.Builder builder = new AdRequest.Builder();

        // "npa" = "1" asks AdMob for non-personalized ads when consent was not given.
        if (!GdprPreferences.isPersonalize(this)){
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        if (ChildPreferences.isChild(this)){
            builder.tagForChildDirectedTreatment(true);
        }

        return builder.build();
    }

    public boolean isInterstitialLoad(){
        if (thisAds == AdsType.NULL){
            return false;
        }

        if (thisAds == AdsType.ADMOB){
            // Needs initInterstitial to have created interstitialAd on this screen.
            return interstitialAd.isLoaded();
        } else {
            return Appodeal.isLoaded(Appodeal.INTERSTITIAL);
        }
    }

    public void initInterstitial(){
        // Only AdMob needs an interstitial object per screen; Appodeal needs nothing here.
        if (thisAds == AdsType.ADMOB){
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(DataPreferences.getData(this).getConfig().getAd().getAdmob().getAdUnits().getInterstitial());
            interstitialAd.loadAd(getAdRequest());
        }
    }

    public boolean showInterstitial(String interstitialKey){
        // The key is stored before the NULL check so the close callback reports the right
        // navigation; a false return tells the caller to navigate itself.
        mInterstitialKey = interstitialKey;

        if (thisAds == AdsType.NULL){
            return false;
        }

        if (thisAds == AdsType.ADMOB){
            // A new listener is attached on each show; on close, the next ad is requested before
            // the screen is notified.
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    interstitialAd.loadAd(getAdRequest());
                    onInterstitialClose(mInterstitialKey);
                }
            });
            // Returns true without checking readiness; callers check isInterstitialLoad first.
            interstitialAd.show();
            return true;
        } else {
            // Only the close event matters; the other callbacks are left empty.
            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                @Override
                public void onInterstitialLoaded(boolean isPrecache) {

                }

                @Override
                public void onInterstitialFailedToLoad() {

                }

                @Override
                public void onInterstitialShown() {

                }

                @Override
                public void onInterstitialShowFailed() {

                }

                @Override
                public void onInterstitialClicked() {

                }

                @Override
                public void onInterstitialClosed() {
                    onInterstitialClose(mInterstitialKey);
                }

                @Override
                public void onInterstitialExpired() {

                }
            });
            // A false result lets the caller navigate at once.
            return Appodeal.show(this, Appodeal.INTERSTITIAL);
        }
    }

    public void showBanner(){
        if (thisAds == AdsType.NULL){
            return;
        }

        if (thisAds == AdsType.APPODEAL){
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        } else {
            // The AdMob banner is built in code and placed into the same container Appodeal uses,
            // which is then made visible.
            FrameLayout frameLayout = findViewById(R.id.appodealBannerView);

            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(DataPreferences.getData(this).getConfig().getAd().getAdmob().getAdUnits().getBanner());
            frameLayout.addView(adView);
            frameLayout.setVisibility(View.VISIBLE);

            adView.loadAd(getAdRequest());
        }
    }

    public void resumeBanner(){
        if (thisAds == AdsType.NULL){
            return;
        }

        // Only Appodeal banners need an explicit resume.
        if (thisAds == AdsType.APPODEAL){
            Appodeal.onResume(this, Appodeal.BANNER_VIEW);
        }
    }

    private String getAdmobKey(){
        return DataPreferences.getData(this).getConfig().getAd().getAdmob().getAppId();
    }

    private String getAppodealKey(){
        return DataPreferences.getData(this).getConfig().getAd().getAppodeal().getKey();
    }

    /**
     * A null or empty key means the service is not configured.
     */
    private boolean isAds(String key){
        return key != null && !key.equals("");
    }

    /**
     * Hook called after an interstitial closes; the base does nothing, and subclasses override it.
     */
    public void onInterstitialClose(String interstitialKey){}
}
