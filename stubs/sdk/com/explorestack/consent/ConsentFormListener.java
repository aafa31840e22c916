/*
 * Plain stand-in for the consent SDK's form listener (see ConsentManager).
 */
package com.explorestack.consent;

import com.explorestack.consent.exception.ConsentManagerException;

public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormError(ConsentManagerException error);

    void onConsentFormOpened();

    void onConsentFormClosed(Consent consent);
}
