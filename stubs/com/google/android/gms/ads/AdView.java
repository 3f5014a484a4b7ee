/*
 * Stand-in for Google Play services' AdView: the ad service can't run here, so the banner is a
 * plain view that layouts can hold, stays GONE, and never loads an ad or calls its listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /**
     * Returns at once: no ad is served, so the listener is never called.
     */
    public void loadAd(AdRequest request) {
    }

    /**
     * The listener is never called, so it is not kept.
     */
    public void setAdListener(AdListener listener) {
    }

    /** Nothing to release. */
    public void destroy() {
    }

    /** Nothing is running. */
    public void pause() {
    }

    /** Nothing to restart. */
    public void resume() {
    }
}
