/*
 * Wraps android.util.Log behind a switch; isLoggingEnabled returns false, so neither method writes
 * anything.
 */
package com.renteTix.birthdays.utils;

import android.util.Log;

public class LogUtils {
    public static void logDebug(final String message) {
        if (isLoggingEnabled()) {
            // Every debug message uses this one fixed tag.
            Log.d("BIRTHDAYS_REMINDER", message);
        }
    }

    public static void logError(final String TAG, final String message, Exception e) {
        if (isLoggingEnabled()) {
            Log.e(TAG, message, e);
        }
    }

    private static boolean isLoggingEnabled() {
        return false;
    }
}
