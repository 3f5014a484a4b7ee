/*
 * Android backup agent that registers two helpers when created. One backs up the shared
 * preferences named birthdaysPrefs, and the other backs up the SQLite file coolLockerBirthdays.db,
 * reached by a path relative to the app's files directory. The backup and restore callbacks just
 * delegate to the helper base class, and restore also logs a debug line.
 */
package com.renteTix.birthdays.common.backup;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.FileBackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.ParcelFileDescriptor;

import com.renteTix.birthdays.utils.LogUtils;

import java.io.IOException;

public class BackupAgent extends BackupAgentHelper {

    @Override
    public void onCreate() {
        SharedPreferencesBackupHelper prefs = new SharedPreferencesBackupHelper(
                this, "birthdaysPrefs");

        FileBackupHelper dbs = new FileBackupHelper(this,
                "../databases/coolLockerBirthdays.db");
        // The keys given to addHelper label each helper's data in the backup set, so renaming them
        // would leave earlier backups unmatched on restore.
        addHelper("coolLockerBirthdays.db", dbs);
        addHelper("prefsBackupKey", prefs);
    }

    @Override
    public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data,
                         ParcelFileDescriptor newState) throws IOException {
        super.onBackup(oldState, data, newState);
    }

    @Override
    public void onRestore(BackupDataInput data, int appVersionCode,
                          ParcelFileDescriptor newState) throws IOException {
        LogUtils.logDebug("onRestore called");
        super.onRestore(data, appVersionCode, newState);
    }
}
