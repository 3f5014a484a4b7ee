/*
 * Stand-in for Google Play services' ConnectionResult: the Google sign-in service can't run here,
 * so a failed connection always means "the local account is not signed in", and its resolution is
 * the stand-in's sign-in.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.GoogleApiClient;

public class ConnectionResult {

    /**
     * Has resolution: the only failure here is a signed-out account, which sign-in resolves.
     */
    public boolean a() {
        return true;
    }

    /**
     * Start resolution for result: signs the local account in, then starts a plain intent for the
     * request code, so the app gets its result as on a phone and connects again. The exception is
     * never thrown; it is declared because callers catch it.
     */
    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        GoogleApiClient.setSignedIn(true);
        activity.startActivityForResult(new Intent("com.google.android.gms.SIGN_IN"), requestCode);
    }
}
