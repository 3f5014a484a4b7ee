/*
 * Steps the picker back one hour and shows it with two digits. Calendar.add wraps 00 to 23 and
 * moves the date back one day, and the minute label stays as it is.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.view.View;

import java.util.Calendar;

class HourDownListener implements View.OnClickListener {

    final FirstTimeDialog dialog;

    HourDownListener(FirstTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.pickerTime.add(Calendar.HOUR_OF_DAY, -1);

        String hour = String
                .valueOf(dialog.pickerTime.get(Calendar.HOUR_OF_DAY));

        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        dialog.hourText.setText(hour);
    }

}
