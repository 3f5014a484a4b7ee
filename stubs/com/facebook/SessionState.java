/*
 * Stand-in for the Facebook SDK 3 SessionState: the SDK's login needs Facebook's servers, which
 * can't be reached here; a stand-in session is created, then opened for the local account.
 */
package com.facebook;

public enum SessionState {
    CREATED,
    OPENED;

    public boolean isOpened() {
        return this == OPENED;
    }
}
