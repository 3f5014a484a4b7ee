/*
 * Callback invoked when an AlarmTime option is clicked, receiving that option.
 */
package com.renteTix.birthdays.listeners;

import com.renteTix.birthdays.models.enums.AlarmTime;

public interface OnAlarmTimeClickListener {
    void onAlarmTimeClick(AlarmTime alarmTime);
}
