/*
 * Commits the picked time through saveAlarmTime, which stores it, schedules the alarm and updates
 * the label, then returns to the welcome page.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final FirstTimeDialog dialog;

    SaveClickListener(FirstTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.saveAlarmTime();
        dialog.showingWelcome = true;
        dialog.showPage(true);
    }

}
