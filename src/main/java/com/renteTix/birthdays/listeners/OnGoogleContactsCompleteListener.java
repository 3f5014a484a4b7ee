/*
 * Callback reporting, as a boolean, whether Google contacts were imported.
 */
package com.renteTix.birthdays.listeners;

public interface OnGoogleContactsCompleteListener {
    void onGoogleContactsComplete(boolean imported);
}
