/*
 * Applies one alarm-switch toggle off the UI thread. It marks every stored contact's alarm as
 * enabled or disabled, then schedules or cancels the alarm, saves the flag and signals a backup
 * change.
 */
package com.renteTix.birthdays.ui.dialogs;

import com.renteTix.birthdays.common.backup.BackupUtilities;
import com.renteTix.birthdays.utils.AlarmUtils;
import com.renteTix.birthdays.utils.Preferences;

class AlarmSwitchThread extends Thread {

    final AlarmSwitchListener listener;
    final boolean enabled;

    AlarmSwitchThread(AlarmSwitchListener listener, boolean enabled) {
        super();
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public void run() {

        // Set all contacts enable/disable state
        listener.dialog.dbAdapter.open();
        // This needs the adapter opened just above, and the adapter stays open until the alarm and
        // preference steps are done.
        listener.dialog.dbAdapter.setAllAlarms(enabled);

        if (enabled) {
            // Schedule alarm
            AlarmUtils.scheduleAlarm(listener.context);
        } else {
            // Cancel alarm
            AlarmUtils.cancelAlarm(listener.context);
        }
        Preferences.setBoolean(listener.context, "allAlarmsEnabled", enabled);
        listener.dialog.dbAdapter.close();
        BackupUtilities.notifyBackupChanged(listener.context);
    }

}
