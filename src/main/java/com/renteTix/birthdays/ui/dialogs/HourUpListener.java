/*
 * Steps the picker forward one hour and shows it with two digits, so 8 shows as "08". Hour 23
 * wraps to 00 and the date moves forward, while the minute label stays as it is.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.view.View;

import java.util.Calendar;

class HourUpListener implements View.OnClickListener {

    final FirstTimeDialog dialog;

    HourUpListener(FirstTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.pickerTime.add(Calendar.HOUR_OF_DAY, 1);

        String hour = String
                .valueOf(dialog.pickerTime.get(Calendar.HOUR_OF_DAY));

        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        dialog.hourText.setText(hour);
    }

}
