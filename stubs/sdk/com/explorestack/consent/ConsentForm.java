/*
 * Plain stand-in for the consent SDK's form (see ConsentManager): a plain dialog that asks for
 * personalised or non-personalised ads and keeps the answer.
 */
package com.explorestack.consent;

import android.app.AlertDialog;
import android.content.Context;

public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;
    private boolean loaded;

    private ConsentForm(Context context, ConsentFormListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        // Loaded at once and reported synchronously, where the real form fetches its content
        // first.
        loaded = true;
        listener.onConsentFormLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAsActivity() {
        // Shows a plain dialog, where the real SDK opens its own activity with the loaded form.
        new AlertDialog.Builder(context)
                .setMessage("Show personalised ads?")
                .setCancelable(false)
                .setPositiveButton("Personalised", (dialog, which) -> close(Consent.Status.PERSONALIZED))
                .setNegativeButton("Non-personalised", (dialog, which) -> close(Consent.Status.NON_PERSONALIZED))
                .show();
        listener.onConsentFormOpened();
    }

    private void close(Consent.Status status) {
        ConsentManager.getInstance(context).setStatus(status);
        listener.onConsentFormClosed(new Consent(status));
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(context, listener);
        }
    }
}
