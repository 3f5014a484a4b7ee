package com.renteTix.birthdays.ui.dialogs;

import android.content.Context;
import android.widget.CompoundButton;

class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final FirstTimeDialog dialog;
    final Context context;
    final String onText;
    final String offText;

    AlarmSwitchListener(FirstTimeDialog dialog, Context context, String onText,
            String offText) {
        this.dialog = dialog;
        this.context = context;
        this.onText = onText;
        this.offText = offText;
    }

    /**
     * Each toggle starts its own thread for the database and alarm work, while the label below
     * changes at once on the UI thread.
     */
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
        new AlarmSwitchThread(this, isChecked).start();

        // Set SwitchIndicator text
        dialog.alarmStatusText.setText(isChecked ? onText : offText);

    }

}
