/*
 * Stand-in for the Facebook SDK 3 FacebookOperationCanceledException: the SDK needs Facebook's
 * servers, which can't be reached here; the app tells a cancelled operation apart by this type.
 */
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {

    public FacebookOperationCanceledException(String message) {
        super(message);
    }
}
