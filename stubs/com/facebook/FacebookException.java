/*
 * Stand-in for the Facebook SDK 3 FacebookException: the SDK's login and Graph calls need
 * Facebook's servers, which can't be reached here; the stand-in dialogs report errors with it.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
