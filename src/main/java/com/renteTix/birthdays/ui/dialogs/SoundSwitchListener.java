/*
 * Saves sound as the notification type when its switch turns on, and always sets the vibration
 * switch to the opposite state. Turning sound off writes nothing here; instead, checking the
 * vibration switch makes ViberSwitchListener store its own type.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.content.Context;
import android.widget.CompoundButton;

import com.renteTix.birthdays.common.backup.BackupUtilities;
import com.renteTix.birthdays.utils.Preferences;

class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final FirstTimeDialog dialog;
    final Context context;
    final String onText;
    final String offText;

    SoundSwitchListener(FirstTimeDialog dialog, Context context, String onText,
            String offText) {
        this.dialog = dialog;
        this.context = context;
        this.onText = onText;
        this.offText = offText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Preferences.setString(context, "notificationType",
                    "notifyWithSound");
            BackupUtilities.notifyBackupChanged(context);
        }
        dialog.soundStatusText.setText(isChecked ? onText : offText);
        // The pair cannot loop: when the other switch's listener calls back here, this switch
        // already holds that value, and setChecked with an unchanged value notifies no listener.
        dialog.viberSwitch.setChecked(!isChecked);
    }

}
