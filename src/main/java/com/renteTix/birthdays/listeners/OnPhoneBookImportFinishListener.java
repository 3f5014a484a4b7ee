/*
 * Callback with no arguments, signalling that the phone book import finished.
 */
package com.renteTix.birthdays.listeners;

public interface OnPhoneBookImportFinishListener {
    void onPhoneBookImportFinish();
}
