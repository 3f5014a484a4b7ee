/*
 * Leaves the time page without saving: the pickerTime edits are dropped, because showPage(false)
 * rebuilds pickerTime from alarmTime next time.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final FirstTimeDialog dialog;

    CancelClickListener(FirstTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.showingWelcome = true;
        dialog.showPage(true);
    }

}
