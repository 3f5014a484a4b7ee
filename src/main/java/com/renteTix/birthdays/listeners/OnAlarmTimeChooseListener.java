/*
 * Callback receiving the date and time the user picked for an alarm.
 */
package com.renteTix.birthdays.listeners;

import java.util.Calendar;

public interface OnAlarmTimeChooseListener {
    void onAlarmTimeChosen(Calendar datetime);
}
