/*
 * Stand-in for Google Play services' Plus: the Google+ service can't run here, so its people API
 * is the stand-in's in-memory People and its account API signs the local account out.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;

public class Plus {

    /** The Google+ API, as handed to GoogleApiClient.Builder. */
    public static final String API = "Plus.API";

    /** The Google+ login scope, as handed to GoogleApiClient.Builder. */
    public static final String SCOPE_PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";

    public static final People PeopleApi = new People();

    public static final Account AccountApi = new Account();

    public static class Account {

        /**
         * Signs the local account out.
         */
        public void clearDefaultAccount(GoogleApiClient client) {
            GoogleApiClient.setSignedIn(false);
        }
    }
}
