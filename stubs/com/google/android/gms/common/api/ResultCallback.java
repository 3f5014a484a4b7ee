/*
 * Stand-in for Google Play services' ResultCallback: the Google services can't run here; the
 * stand-in's pending results call this on the main thread.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R> {

    void onResult(R result);
}
