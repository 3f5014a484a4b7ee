/*
 * Static helper that tells Android's backup service the app's data changed, so a backup gets
 * scheduled.
 */
package com.renteTix.birthdays.common.backup;

import android.app.backup.BackupManager;
import android.content.Context;

public class BackupUtilities {
    public static void notifyBackupChanged(Context context) {
        BackupManager bm = new BackupManager(context);
        bm.dataChanged();
    }
}
