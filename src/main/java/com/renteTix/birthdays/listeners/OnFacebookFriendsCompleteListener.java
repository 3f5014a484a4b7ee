/*
 * Callback reporting, as a boolean flag, whether fetching Facebook friends succeeded.
 */
package com.renteTix.birthdays.listeners;

public interface OnFacebookFriendsCompleteListener {
    public void onFacebookFriendsComplete(boolean success);
}
