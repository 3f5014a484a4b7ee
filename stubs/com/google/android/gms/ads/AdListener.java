/*
 * Stand-in for Google Play services' AdListener: the ad service can't run here (no network, no
 * Play services), so no ad ever loads and no callback is ever made. Only the callback the app
 * overrides is declared.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Called when an ad has loaded. The stand-in never loads an ad, so it never calls this.
     */
    public void onAdLoaded() {
    }
}
