/*
 * Plain stand-in for Google Mobile Ads' ad request (see MobileAds): it holds what the app set.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private final String description;

    private AdRequest(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }

    public static class Builder {
        private String description = "";

        /**
         * The adapter class is ignored; the keys and values only go into the toString text.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            for (String key : extras.keySet()) {
                description += " " + key + "=" + extras.get(key);
            }
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            description += " childDirected=" + childDirected;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(description);
        }
    }
}
