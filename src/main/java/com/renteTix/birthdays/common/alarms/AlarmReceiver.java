/*
 * Runs when the daily alarm broadcast arrives. It opens the birthdays database and fetches the
 * contacts with birthdays tomorrow and within the next week, posting an advance notification if
 * either list has entries. It posts a separate notification when a birthday falls on today's month
 * and day. The adapter is opened before every query and closed after the last one. Finally it
 * stores the moment one day ahead as a formatted preference string and tells the backup service
 * that data changed.
 */
package com.renteTix.birthdays.common.alarms;

import android.app.AlarmManager;
import android.app.backup.BackupManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.utils.Constants;
import com.renteTix.birthdays.utils.DateUtils;
import com.renteTix.birthdays.utils.LogUtils;
import com.renteTix.birthdays.utils.NotificationUtils;
import com.renteTix.birthdays.utils.Preferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        LogUtils.logDebug("Alarm received");
        final BirthdaysDbAdapter dba = new BirthdaysDbAdapter(context);
        final Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so one is added to get a 1 to 12 month; March gives 2 +
        // 1 = 3.
        final int todayMonth = calendar.get(Calendar.MONTH) + 1;
        final int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        LogUtils.logDebug("month: " + todayMonth);
        LogUtils.logDebug("day: " + todayDay);
        dba.open();
        // The leap-year flag for the current year is passed to both look-ahead queries.
        boolean isLeapYear = DateUtils.isLeapYear(calendar.get(Calendar.YEAR));

        List<Contact> tomorrowContacts = null;
        List<Contact> nextWeekContacts = null;
        tomorrowContacts = dba.getContactsForTomorrow(isLeapYear);
        nextWeekContacts = dba.getContactsForNextWeek(isLeapYear);

        boolean showTomorrow = false;
        boolean showWeek = false;
        // A null result and an empty list both count as nothing to show.
        if (tomorrowContacts != null && tomorrowContacts.size() > 0) {
            showTomorrow = true;
        }
        if (nextWeekContacts != null && nextWeekContacts.size() > 0) {
            showWeek = true;
        }

        if (showTomorrow || showWeek) {
            LogUtils.logDebug("Tomorrow there are birthdays!");
            // Both lists are passed even when only one has entries, so either may be null or empty
            // here.
            NotificationUtils.showBeforeNotification(context, tomorrowContacts, nextWeekContacts);
        }

        if (dba.hasBirthdayOnDate(todayMonth, todayDay)) {
            LogUtils.logDebug("Today there are birthdays!");

            NotificationUtils.showActivityNotification(context);
        }

        dba.close();

        long time = System.currentTimeMillis();
        // The stored time is exactly one day after now.
        // Reusing calendar is fine because today's month and day were already read.
        time += AlarmManager.INTERVAL_DAY;
        SimpleDateFormat sdf = Constants.dateTimeFormat;
        calendar.setTimeInMillis(time);
        // The next-day time is saved under the alarmSchedule key, formatted with the shared
        // Constants date-time format.
        Preferences.setString(context, "alarmSchedule", sdf.format(calendar.getTime()));

        notifyBackupManager(context);
    }

    public void notifyBackupManager(Context context) {
        BackupManager bm = new BackupManager(context);
        bm.dataChanged();
    }
}
