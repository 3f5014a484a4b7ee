/*
 * Finishes first-run setup: signals a backup change, shows the first widget notification, then
 * closes the dialog. The switches and the time page already saved their settings as they changed,
 * so nothing is written here.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.content.Context;
import android.view.View;

import com.renteTix.birthdays.common.backup.BackupUtilities;
import com.renteTix.birthdays.utils.NotificationUtils;

class DoneClickListener implements View.OnClickListener {

    final FirstTimeDialog dialog;
    final Context context;

    DoneClickListener(FirstTimeDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        BackupUtilities.notifyBackupChanged(context);
        NotificationUtils.showFirstWidgetNotification(context);
        dialog.dismiss();
    }

}
