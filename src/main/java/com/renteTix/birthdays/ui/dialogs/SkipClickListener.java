/*
 * Opens the time page; clearing the flag makes Back return to the welcome page, and
 * showPage(false) rebuilds pickerTime from alarmTime.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.view.View;

class SkipClickListener implements View.OnClickListener {

    final FirstTimeDialog dialog;

    SkipClickListener(FirstTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.showingWelcome = false;
        dialog.showPage(false);
    }

}
