/*
 * Callback with no arguments, signalling that contacts have been merged.
 */
package com.renteTix.birthdays.listeners;

public interface OnContactsMergeListener {
    public void onContactsMerged();
}
