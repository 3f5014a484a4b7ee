/*
 * Stand-in for Google Play services' ConnectionResult: the Google sign-in service can't run here,
 * so a failed connection always means "the local account is not signed in", and its resolution
 * opens the sign-in screen. Signing in is the user's act on that screen: the account is signed in
 * only when the screen completes, which a run or test does as the user with
 * GoogleApiClient.setSignedIn(true) before returning RESULT_OK. A cancel leaves it signed out.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class ConnectionResult {

    /**
     * The only failure here is a signed-out account, which sign-in resolves.
     */
    public boolean hasResolution() {
        return true;
    }

    /**
     * Starts the sign-in screen's intent for the request code, so the
     * app gets the screen's result as on a phone and connects again. The exception is never thrown;
     * it is declared because callers catch it.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent("com.google.android.gms.SIGN_IN"), requestCode);
    }
}
