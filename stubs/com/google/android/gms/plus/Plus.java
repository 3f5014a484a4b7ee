/*
 * Stand-in for Google Play services' Plus: the Google+ service can't run here, so its people API
 * is the stand-in's in-memory People and its account API signs the local account out.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;

public class Plus {

    /** The Google+ API, as handed to GoogleApiClient.Builder. */
    public static final String c = "Plus.API";

    /** The Google+ login scope, as handed to GoogleApiClient.Builder. */
    public static final String d = "https://www.googleapis.com/auth/plus.login";

    /** People API. */
    public static final People g = new People();

    /** Account API. */
    public static final Account h = new Account();

    public static class Account {

        /**
         * Clear default account: signs the local account out.
         */
        public void a(GoogleApiClient client) {
            GoogleApiClient.setSignedIn(false);
        }
    }
}
