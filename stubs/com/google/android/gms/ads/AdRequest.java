/*
 * Stand-in for Google Play services' AdRequest: the ad service can't run here, so a request only
 * has to be built and handed over; nothing reads it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        /**
         * Adds a test device. No ad is served here, so the id is not kept.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
