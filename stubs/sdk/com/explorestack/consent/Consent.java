/*
 * Plain stand-in for the consent SDK's consent (see ConsentManager).
 */
package com.explorestack.consent;

public class Consent {
    public enum Status { UNKNOWN, PERSONALIZED, NON_PERSONALIZED, PARTLY_PERSONALIZED }

    public enum ShouldShow { TRUE, FALSE, UNKNOWN }

    private final Status status;

    Consent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
