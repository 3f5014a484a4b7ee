/*
 * Static helpers run around app startup: a short toast, a launch counter that periodically shows
 * an install dialog, and first-run dialog or widget-notification handling. State lives in
 * Preferences keys, and each write here is followed by BackupUtilities.notifyBackupChanged so the
 * backed-up preferences stay current.
 */
package com.renteTix.birthdays.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.Toast;

import java.io.IOException;

import com.renteTix.birthdays.common.backup.BackupUtilities;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;

public class Utilities {

    public static void initialize() throws IOException {
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The counter in "rememberTripMate" reads 1 when unset. Below 10 it is incremented; at 10 or
     * more it resets to 0 and the dialog is shown. From a fresh install the tenth call shows it;
     * after a reset, the eleventh does.
     */
    public static void rememberLaunch(final Activity activity) {
        // Only continue if the user hasn't installed Snake
        if (!isSnakeAppInstalled(activity)) {
            int count = Preferences.getInt(activity, "rememberTripMate", 1);

            if (count >= 10) {
                Preferences.setInt(activity, "rememberTripMate", 0);
                BackupUtilities.notifyBackupChanged(activity);

                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, such as the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.showInstallSnakeDialog(activity);
                    }
                }, 500);
            } else {
                count++;
                Preferences.setInt(activity, "rememberTripMate", count);
                BackupUtilities.notifyBackupChanged(activity);
            }
        }
    }

    /**
     * The package counts as missing only when getApplicationInfo throws NameNotFoundException on
     * both attempts.
     */
    private static boolean isSnakeAppInstalled(Context context) {
        boolean isInstalled = true;

        try {
            context.getPackageManager().getApplicationInfo("com.gamesfromthelocker.snake", 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            try {
                context.getPackageManager().getApplicationInfo("com.gamesfromthelocker.snake", 0);
            }
            catch (PackageManager.NameNotFoundException e1) {
                isInstalled = false;
            }
        }

        return isInstalled;
    }

    public static void showStartupDialogs(Context context) {
        boolean firstPopupSeen = Preferences.getBoolean(context, "firstPopupSeen", false);

        if (!firstPopupSeen) {
            Preferences.setBoolean(context, "firstPopupSeen", true);
            BackupUtilities.notifyBackupChanged(context);

            DialogUtils.showFirstTimeDialog(context);
        } else {
            boolean widgetNotificationDismissed = Preferences.getBoolean(context,
                    "notificationSeen", false);
            // This method only reads "notificationSeen", so the notification reappears on each
            // later call until something else sets it.
            if (!widgetNotificationDismissed) {
                NotificationUtils.showFirstWidgetNotification(context);
            }
        }
    }
}
