/*
 * Mirrors the sound listener. Turning vibration on stores notifyWithViber and signals a backup
 * change, and the sound switch is always set to the opposite state. For example, turning vibration
 * off checks sound, whose listener then stores notifyWithSound.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.content.Context;
import android.widget.CompoundButton;

import com.renteTix.birthdays.common.backup.BackupUtilities;
import com.renteTix.birthdays.utils.Preferences;

class ViberSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final FirstTimeDialog dialog;
    final Context context;
    final String onText;
    final String offText;

    ViberSwitchListener(FirstTimeDialog dialog, Context context, String onText,
            String offText) {
        this.dialog = dialog;
        this.context = context;
        this.onText = onText;
        this.offText = offText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the switch that turns on writes the preference, so a single user toggle saves just
        // one value.
        if (isChecked) {
            Preferences.setString(context, "notificationType",
                    "notifyWithViber");
            BackupUtilities.notifyBackupChanged(context);
        }
        dialog.viberStatusText.setText(isChecked ? onText
                : offText);
        dialog.soundSwitch.setChecked(!isChecked);
    }

}
