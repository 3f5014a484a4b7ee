/*
 * Stand-in for Google Play services' InterstitialAd: the ad service can't run here, so no ad ever
 * loads, the listener is never called and the ad never reports itself loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Returns at once without loading anything.
     */
    public void loadAd(AdRequest request) {
    }

    /**
     * The listener is never called, so it is not kept.
     */
    public void setAdListener(AdListener listener) {
    }

    /**
     * Always false, since no ad is served.
     */
    public boolean isLoaded() {
        return false;
    }

    /**
     * There is never an ad to show.
     */
    public void show() {
    }
}
