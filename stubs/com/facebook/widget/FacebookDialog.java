/*
 * Stand-in for the Facebook SDK 3 FacebookDialog: its native share dialogs need the Facebook app
 * and servers, which aren't here. The app only names its result callback types; no native dialog
 * is ever shown, so no result comes back.
 */
package com.facebook.widget;

import android.os.Bundle;

public class FacebookDialog {

    public static class PendingCall {
    }

    public interface Callback {
        void onError(PendingCall pendingCall, Exception error, Bundle data);

        void onComplete(PendingCall pendingCall, Bundle data);
    }

    /**
     * Whether a native dialog's result says it completed; no native dialog runs here.
     */
    public static boolean getNativeDialogDidComplete(Bundle data) {
        return false;
    }
}
