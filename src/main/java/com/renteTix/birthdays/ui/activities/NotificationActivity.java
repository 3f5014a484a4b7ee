/*
 * Acts as a layout-less pass-through screen. When the fromFirstWidget extra is true, it shows the
 * new-widget dialog and finishes once that is confirmed. Otherwise it scans the running processes
 * for one named after the app package. If that process is found, it starts MainActivity with the
 * "notification" source and CLEAR_TOP. If not, it launches MainActivity by explicit component. It
 * then finishes immediately.
 */
package com.renteTix.birthdays.ui.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renteTix.birthdays.MainActivity;
import com.renteTix.birthdays.listeners.OnNewWidgetConfirmListener;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;
import com.renteTix.birthdays.utils.LogUtils;

import java.util.List;

public class NotificationActivity extends Activity {

    public static Intent createIntent(Context context) {
        return new Intent(context, NotificationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logDebug("-- NotificationActivity onCreate");

        // detect if it was called from the widget or from a notification
        boolean fromWidget = getIntent().getBooleanExtra("fromFirstWidget", false);
        LogUtils.logDebug("-- NotificationActivity " + fromWidget);

        if (fromWidget) {
            DialogUtils.showNewWidgetDialog(this, new OnNewWidgetConfirmListener() {
                @Override
                public void onNewWidgetConfirm() {
                    finish();
                }

            });

        } else {

            // Check if main process is alive
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> procInfo = am.getRunningAppProcesses();
            boolean isFound = false;
            for (ActivityManager.RunningAppProcessInfo processInfo : procInfo) {
                // The name is compared case-insensitively, and every matching entry starts the
                // main activity.
                if (processInfo.processName.equalsIgnoreCase("com.renteTix.birthdays")) {
                    LogUtils.logDebug("NotificationActivity -- Main process com.renteTix.birthdays found");
                    isFound = true;

                    // start the activity
                    Intent mainAppIntent = MainActivity.createIntent(this, "notification");
                    // CLEAR_TOP brings an existing MainActivity to the front and closes any
                    // activities stacked above it.
                    mainAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainAppIntent);

                } else {
                    LogUtils.logDebug("NotificationActivity - Process com.renteTix.birthdays NOT FOUND");
                }
            }

            // if it is not found, start the main activity
            if (!isFound) {
                LogUtils.logDebug("NotificationActivity -- Main process com.renteTix.birthdays must be restarted");

                // The fallback uses a plain ACTION_MAIN intent for the explicit component and
                // carries no "notification" source.
                Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                launchIntent.setComponent(new ComponentName("com.renteTix.birthdays", "com.renteTix.birthdays.MainActivity"));
                startActivity(launchIntent);
            }

            // The widget branch instead finishes from the dialog's confirm callback, so this
            // screen stays until the user confirms.
            finish();
        }
    }
}
