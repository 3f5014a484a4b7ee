/*
 * Steps the picker forward one minute and redraws both labels, because Calendar.add carries into
 * the hour. For example, 10:59 becomes 11:00, and 23:59 becomes 00:00 on the next day. Both values
 * are padded to two digits.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.view.View;

import java.util.Calendar;

class MinuteUpListener implements View.OnClickListener {

    final FirstTimeDialog dialog;

    MinuteUpListener(FirstTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.pickerTime.add(Calendar.MINUTE, 1);
        String minute = String.valueOf(dialog.pickerTime.get(Calendar.MINUTE));

        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        String hour = String.valueOf(dialog.pickerTime
                .get(Calendar.HOUR_OF_DAY));
        if (hour.length() == 1) {
            hour = "0" + hour;
        }

        dialog.minuteText.setText(minute);
        dialog.hourText.setText(hour);
    }

}
