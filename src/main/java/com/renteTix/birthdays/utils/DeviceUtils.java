package com.renteTix.birthdays.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Checks for what the device can do right now: network, camera, calls and email.
 */
public class DeviceUtils {

    /**
     * Same check as isOnline: the active network is connected.
     */
    public static boolean hasDataConnection(Context context) {
        return isOnline(context);
    }

    /**
     * True when there is an active network and it is connected, not only connecting.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Only the back camera counts, because that is what image capture apps use by default.
     */
    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * The device has telephony and some app handles ACTION_CALL, the intent used to call a
     * contact. Calls and SMS rows both depend on this.
     */
    public static boolean canMakeCalls(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"));
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                && callIntent.resolveActivity(packageManager) != null;
    }

    /**
     * Some app handles a mailto: address, so an email client is installed.
     */
    public static boolean canSendEmail(Context context) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        return emailIntent.resolveActivity(context.getPackageManager()) != null;
    }
}
