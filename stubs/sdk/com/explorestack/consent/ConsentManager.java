/*
 * Plain stand-in for the Appodeal consent SDK, which no registry here serves. It asks no server:
 * an empty key fails, otherwise the answer the user gave in ConsentForm (kept in
 * SharedPreferences) is the consent.
 */
package com.explorestack.consent;

import android.content.Context;
import android.content.SharedPreferences;

import com.explorestack.consent.exception.ConsentManagerException;

public class ConsentManager {
    private final SharedPreferences preferences;

    private ConsentManager(Context context) {
        preferences = context.getSharedPreferences("ConsentManager", Context.MODE_PRIVATE);
    }

    public static ConsentManager getInstance(Context context) {
        return new ConsentManager(context.getApplicationContext());
    }

    public void requestConsentInfoUpdate(String appKey, ConsentInfoUpdateListener listener) {
        // Answers at once on the calling thread from the stored answer, asking no server as the
        // real SDK does.
        if (appKey == null || appKey.isEmpty()) {
            listener.onFailedToUpdateConsentInfo(new ConsentManagerException("no app key"));
        } else {
            listener.onConsentInfoUpdated(getConsent());
        }
    }

    public Consent.ShouldShow shouldShowConsentDialog() {
        return getConsent().getStatus() == Consent.Status.UNKNOWN ? Consent.ShouldShow.TRUE : Consent.ShouldShow.FALSE;
    }

    Consent getConsent() {
        return new Consent(Consent.Status.valueOf(preferences.getString("status", Consent.Status.UNKNOWN.name())));
    }

    void setStatus(Consent.Status status) {
        preferences.edit().putString("status", status.name()).apply();
    }
}
