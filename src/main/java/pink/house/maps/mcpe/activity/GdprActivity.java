/*
 * Loading screen that settles ad consent and then leads into the list. When the GDPR prompt is
 * due, it asks the consent manager and, if required, shows the consent form; the outcome is stored
 * as the personalization flag. It then sets up ads, waits the configured loading time while
 * animating dots on a worker thread, and shows an interstitial if one is ready before opening the
 * list.
 */
package pink.house.maps.mcpe.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.explorestack.consent.Consent;
import com.explorestack.consent.ConsentForm;
import com.explorestack.consent.ConsentFormListener;
import com.explorestack.consent.ConsentInfoUpdateListener;
import com.explorestack.consent.ConsentManager;
import com.explorestack.consent.exception.ConsentManagerException;

import pink.house.maps.mcpe.databinding.ActivityLoadBinding;
import pink.house.maps.mcpe.preferences.DataPreferences;
import pink.house.maps.mcpe.preferences.GdprPreferences;

public class GdprActivity extends BaseActivity {
    private ActivityLoadBinding binding;
    private ConsentForm consentForm;
    private Thread thread;
    private String points = "";
    /**
     * Milliseconds waited so far, counted in steps of 200.
     */
    private int thisSleepTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (GdprPreferences.isGdprShow(this)){
            resolveUserConsent();
        } else {
            consentOk();
        }
    }

    private void resolveUserConsent() {
        // The Appodeal key is the app key for the consent request.
        String appKey = DataPreferences.getData(this).getConfig().getAd().getAppodeal().getKey();

        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.requestConsentInfoUpdate(appKey, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(Consent consent) {
                Consent.ShouldShow consentShouldShow = consentManager.shouldShowConsentDialog();
                if (consentShouldShow == Consent.ShouldShow.TRUE) {
                    showConsentForm();
                } else {
                    // When no dialog is needed, consent is treated as personalized.
                    yes();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(ConsentManagerException exception) {
                // A failed consent lookup falls back to non-personalized ads.
                no();
            }
        });
    }

    private void showConsentForm() {
        // The form is built once; load triggers onConsentFormLoaded, which shows it.
        if (consentForm == null) {
            consentForm = new ConsentForm.Builder(this)
                    .withListener(new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {
                            consentForm.showAsActivity();
                        }

                        @Override
                        public void onConsentFormError(ConsentManagerException error) {
                            Toast.makeText(GdprActivity.this, "Consent form error: " + error.getReason(), Toast.LENGTH_SHORT).show();
                            no();
                        }

                        @Override
                        public void onConsentFormOpened() {
                        }

                        @Override
                        public void onConsentFormClosed(Consent consent) {
                            // Any status other than PERSONALIZED counts as refusal.
                            if (consent.getStatus() == Consent.Status.PERSONALIZED) {
                                yes();
                            } else {
                                no();
                            }
                        }
                    })
                    .build();
        }
        if (consentForm.isLoaded()) {
            consentForm.showAsActivity();
        } else {
            consentForm.load();
        }
    }

    private void yes(){
        GdprPreferences.setIsPersonalize(this, true);
        consentOk();
    }

    private void no(){
        GdprPreferences.setIsPersonalize(this, false);
        consentOk();
    }

    private void consentOk(){
        // Ads are set up only after the personalization flag is stored, because initialization
        // reads it.
        initAds();
        initInterstitial();

        int sleep = DataPreferences.getData(this).getConfig().getAd().getLoadingDuration();
        startSleep(sleep);
    }

    private void nextAds(){
        // No probability gate here: a ready interstitial is always attempted.
        if (!isInterstitialLoad()) {
            next();
            return;
        }

        if (!showInterstitial("next")){
            next();
        }
    }

    private void startSleep(int duration){
        thisSleepTime = 0;
        thread = new Thread(() -> {
            while (true) {
                // Example: a duration of 1000 runs five 200 ms steps; 0 or less moves on at once.
                if (thisSleepTime >= duration) {
                    break;
                }

                try {
                    Thread.sleep(200);
                    thisSleepTime = thisSleepTime + 200;
                } catch (InterruptedException e) {
                    // An interrupt ends the thread without navigating, which is how onDestroy
                    // stops it.
                    return;
                }

                points += ".";
                // The dots cycle ".", "..", "...", "" because the fourth dot resets the text.
                if (points.length() > 3) {
                    points = "";
                }

                runOnUiThread(() -> binding.tvPoints.setText(points));
            }

            // Navigation runs on the UI thread, since it starts activities and shows ads.
            runOnUiThread(() -> {
                nextAds();
            });
        });
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public void onInterstitialClose(String interstitialKey) {
        // super is not called, so toolbar keys are ignored on this screen.
        if (interstitialKey.equals("next")){
            next();
        }
    }

    private void next(){
        startActivity(ListActivity.class);
        finish();
    }
}
