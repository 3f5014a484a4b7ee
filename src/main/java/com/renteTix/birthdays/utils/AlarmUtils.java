/*
 * Schedules and cancels a daily repeating alarm that broadcasts to AlarmReceiver. The start time
 * comes from the stored alarmSchedule string, parsed with Constants.dateTimeFormat. cancelAlarm
 * rebuilds an equal PendingIntent with the same component and request code 192840, which is how
 * AlarmManager finds the alarm to remove.
 */
package com.renteTix.birthdays.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renteTix.birthdays.common.alarms.AlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AlarmUtils {
    /**
     * An empty or absent alarmSchedule schedules nothing and leaves any existing alarm untouched.
     */
    public static void scheduleAlarm(final Context context) {
        PendingIntent alarmIntent;
        Intent intent;
        AlarmManager alarmManager;
        long milliseconds;
        String alarmSchedule;
        Date now;
        Calendar startTime;
        Calendar nowCalendar;
        SimpleDateFormat dateTimeFormat;

        LogUtils.logDebug("SET ALARM METHOD");

        now = new Date();
        startTime = Calendar.getInstance();
        nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(now);
        startTime.setTime(now);
        dateTimeFormat = Constants.dateTimeFormat;
        alarmSchedule = Preferences.getString(context, "alarmSchedule", "");

        if (!TextUtils.isEmpty(alarmSchedule)) {
            // On a parse error startTime keeps the current time; that is not before nowCalendar,
            // so the alarm is set to start right away.
            try {
                startTime.setTime(dateTimeFormat.parse(alarmSchedule));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A start time in the past is moved forward by exactly one day, and the daily interval
            // then repeats it at the same time of day.
            if (startTime.before(nowCalendar)) {
                startTime.add(Calendar.DATE, 1);
                LogUtils.logDebug("Alarm set from next day");
            } else {
                LogUtils.logDebug("Alarm set from today");
            }

            milliseconds = startTime.getTimeInMillis();
            intent = new Intent(context, AlarmReceiver.class);
            alarmIntent = PendingIntent.getBroadcast(context, 192840, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Reusing request code 192840 with FLAG_UPDATE_CURRENT means rescheduling replaces the
            // earlier repeating alarm rather than stacking a second one.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, milliseconds, AlarmManager.INTERVAL_DAY, alarmIntent);
        }
    }

    public static void cancelAlarm(final Context context) {
        PendingIntent alarmIntent;
        AlarmManager alarmManager;
        Intent intent;

        intent = new Intent(context, AlarmReceiver.class);
        alarmIntent = PendingIntent.getBroadcast(context, 192840, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent);
    }
}
