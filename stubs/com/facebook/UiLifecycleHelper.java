/*
 * Stand-in for the Facebook SDK 3 UiLifecycleHelper: the SDK's login needs Facebook's servers,
 * which can't be reached here. It creates the local account's session and keeps the status
 * callback registered on it while the screen is resumed; activity results carry nothing for it,
 * since the stand-in's login and dialogs start no activity.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

public class UiLifecycleHelper {

    private final Session.StatusCallback callback;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        Session.getOrCreateActiveSession();
    }

    public void onResume() {
        if (callback != null) Session.getOrCreateActiveSession().addCallback(callback);
    }

    public void onPause() {
        if (callback != null) Session.getOrCreateActiveSession().removeCallback(callback);
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data,
            FacebookDialog.Callback dialogCallback) {
    }
}
