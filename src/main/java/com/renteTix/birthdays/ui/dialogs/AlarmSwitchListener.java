package com.renteTix.birthdays.ui.dialogs;

import android.content.Context;
import android.os.AsyncTask;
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
     * Each toggle queues its database and alarm work, run off the UI thread one toggle at a time
     * and in order, while the label below changes at once on the UI thread.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AsyncTask.SERIAL_EXECUTOR.execute(new AlarmSwitchThread(this, isChecked));

        // Set SwitchIndicator text
        dialog.alarmStatusText.setText(isChecked ? onText : offText);

    }

}
