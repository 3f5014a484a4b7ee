/*
 * Runs after device boot. When any alarm is enabled in the birthday database, it reschedules the
 * alarm and may show notifications. It compares the stored alarmSchedule preference with the
 * current time. Only if that stored time is earlier does it query tomorrow's and next week's
 * birthdays for a reminder notification and check today's month and day for a same-day
 * notification. The database is opened before any query and closed at the end, whether or not
 * alarms are enabled.
 */
package com.renteTix.birthdays.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.utils.AlarmUtils;
import com.renteTix.birthdays.utils.Constants;
import com.renteTix.birthdays.utils.DateUtils;
import com.renteTix.birthdays.utils.LogUtils;
import com.renteTix.birthdays.utils.NotificationUtils;
import com.renteTix.birthdays.utils.Preferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 系统启动完成后接收的广播
 */

public class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        final BirthdaysDbAdapter dbAdapter = new BirthdaysDbAdapter(context);

        final String action = intent.getAction();

        // Other actions fall through, so the database is never opened for them.
        if (action.equals("android.intent.action.BOOT_COMPLETED")) {

            dbAdapter.open();

            if (dbAdapter.hasAlarmEnabled()) {

                LogUtils.logDebug("Birthdays needs alarms!");
                AlarmUtils.scheduleAlarm(context);

                final Date currentDate = new Date();
                final Calendar cal = Calendar.getInstance();
                final Calendar currCal = Calendar.getInstance();

                currCal.setTime(currentDate);
                cal.setTime(currentDate);
                SimpleDateFormat sdf = Constants.dateTimeFormat;

                // With the empty default or an unparseable value, parse throws, the exception is
                // only printed, and cal keeps the current time equal to currCal. The before-check
                // below then fails and no notifications are shown.
                String lastAlarm = Preferences.getString(context, "alarmSchedule", "");
                final int currentYear = currCal.get(Calendar.YEAR);
                // Calendar months are zero-based, so 1 is added: March gives 2 + 1 = 3 for the
                // database lookup.
                final int currentMonth = currCal.get(Calendar.MONTH) + 1;
                final int currentDay = currCal.get(Calendar.DAY_OF_MONTH);

                try {
                    cal.setTime(sdf.parse(lastAlarm));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (cal.before(currCal)) {

                    // The leap-year flag for the current year is handed to both upcoming-birthday
                    // queries.
                    final boolean isLeapYear = DateUtils.isLeapYear(currentYear);

                    final List<Contact> tomorrow = dbAdapter.getContactsForTomorrow(isLeapYear);
                    final List<Contact> nextWeek = dbAdapter.getContactsForNextWeek(isLeapYear);

                    final boolean hasTomorrowBirthdays = (tomorrow != null && tomorrow.size() > 0);
                    final boolean hasNextWeekBirthdays = (nextWeek != null && nextWeek.size() > 0);

                    // One notification carries both lists; either may be empty or null when only
                    // the other has entries.
                    if (hasTomorrowBirthdays || hasNextWeekBirthdays) {
                        LogUtils.logDebug("Tomorrow there are birthdays!");
                        NotificationUtils.showBeforeNotification(context, tomorrow, nextWeek);
                    }

                    cal.add(Calendar.DATE, 1);

                    final boolean hadBirthdays = dbAdapter.hasBirthdayOnDate(currentMonth, currentDay);

                    if (hadBirthdays) {
                        LogUtils.logDebug("Today there are birthdays!");
                        NotificationUtils.showActivityNotification(context);
                    }
                }
            } else {
                LogUtils.logDebug("Birthdays needs no alarms!");
            }
            dbAdapter.close();
        }
    }

}
