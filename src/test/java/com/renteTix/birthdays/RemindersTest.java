/*
 * Exercises the reminder chain from saved contacts to opened screens. Contacts are saved with an
 * alarm kind, and AlarmUtils schedules a daily repeating alarm from the stored alarmSchedule time.
 * Firing that alarm posts the today and upcoming notifications, whose intents open
 * NotificationActivity, NotificationBeforeActivity and, through MainActivity,
 * DailyBirthdaysListActivity. Other tests drive AlarmReceiver directly to check sound and
 * vibration settings, send the boot broadcast to check rescheduling and a missed run, and query
 * the adapter for tomorrow's and next week's contacts around 29 February. All dates are built
 * relative to today, so every expectation is computed from the clock at run time.
 */
package com.renteTix.birthdays;

import static com.renteTix.birthdays.CalendarTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renteTix.birthdays.common.alarms.AlarmReceiver;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.ui.activities.DailyBirthdaysListActivity;
import com.renteTix.birthdays.ui.activities.NotificationActivity;
import com.renteTix.birthdays.ui.activities.NotificationBeforeActivity;
import com.renteTix.birthdays.utils.AlarmUtils;
import com.renteTix.birthdays.utils.Constants;
import com.renteTix.birthdays.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The daily reminder alarm, its notifications and the reboot that reschedules it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Base for ages. A birth year of year - 28 means age 28 this year, and a birth year equal to
     * year means the contact is not yet a year old.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    @Test
    public void dailyAlarmGivesTheBeforeAndTodayNotificationsWhichOpenTheirLists() throws Exception {
        // The assertions treat kind 1 as a same-day notice, 2 as the day before and 3 as a week
        // before. Dora has kind 3 but her birthday is tomorrow, so she appears in no list.
        add("Anna", in(0), year - 28, 1);
        add("Ben", in(1), year - 4, 2);
        add("Bob", in(7), year, 3);
        add("Dora", in(1), year - 8, 3);
        // The alarm time is one hour ahead, so the scheduled trigger lies in the future.
        Calendar at = in(0);
        at.add(Calendar.HOUR_OF_DAY, 1);
        prefs.edit().putString("alarmSchedule", Constants.dateTimeFormat.format(at.getTime())).commit();

        AlarmUtils.scheduleAlarm(app);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        // Compared in whole seconds, so milliseconds lost when the time is stored as text do not
        // matter.
        assertEquals(at.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // Sending the operation delivers the alarm broadcast as the system would, and idle() lets
        // the receiver's work finish.
        alarm.operation.send();
        idle();
        long next = Constants.dateTimeFormat.parse(prefs.getString("alarmSchedule", "")).getTime();
        // After firing, the stored schedule is about now plus one day. The check allows a minute
        // of slack either way.
        assertTrue(Math.abs(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY - next) < 60000);

        Notification before = shadowOf(notifications).getNotification(10002);
        Activity upcoming = Robolectric.buildActivity(NotificationBeforeActivity.class,
                shadowOf(before.contentIntent).getSavedIntent()).setup().get();
        idle();
        // Bob is seven days out and born this year, so his row shows a date. This builds that
        // day-month-year text.
        String bobDate = String.format("%02d-%02d-%d", in(7).get(Calendar.DAY_OF_MONTH), in(7).get(Calendar.MONTH) + 1, year);
        // Texts in drawing order: Ben with age 4 and the tomorrow label, then Bob with his date
        // and the one-week label. Anna (today) and Dora (kind 3, tomorrow) are absent.
        assertEquals(Arrays.asList("Ben", "4 " + app.getString(R.string.years_old), app.getString(R.string.tomorrow),
                "Bob", app.getString(R.string.at_date) + " " + bobDate, app.getString(R.string.in_exactly_a_week_today)),
                texts(upcoming.findViewById(R.id.contactsList), new ArrayList<String>()));

        Notification today = shadowOf(notifications).getNotification(10001);
        // NotificationActivity only forwards: it starts MainActivity and finishes.
        Activity trampoline = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(today.contentIntent).getSavedIntent()).setup().get();
        Intent main = shadowOf(trampoline).getNextStartedActivity();
        assertTrue(trampoline.isFinishing());
        // Both flags are set so that no first-launch dialog or widget notice interferes when
        // MainActivity handles the forwarded intent.
        prefs.edit().putBoolean("firstPopupSeen", true).putBoolean("notificationSeen", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyBirthdaysListActivity.class.getName(), list.getComponent().getClassName());
        // The list receives today's date as text: day, full month name, year.
        assertEquals(new SimpleDateFormat("dd MMMM yyyy").format(in(0).getTime()),
                list.getStringExtra("KEY_PASSED_DATE"));
    }

    @Test
    public void notificationSoundOrVibrationFollowsTheSettings() {
        add("Anna", in(0), year - 28, 1);
        // With no sound or type stored, the notification uses the default sound.
        assertEquals(Notification.DEFAULT_SOUND, fire().defaults);

        // A stored sound URI is set on the notification and clears the defaults to 0.
        prefs.edit().putString("notificationSoundUri", "content://media/internal/audio/media/7").commit();
        Notification chosen = fire();
        assertEquals(Uri.parse("content://media/internal/audio/media/7"), chosen.sound);
        assertEquals(0, chosen.defaults);

        // The vibration type wins over the stored sound and leaves only default vibration.
        prefs.edit().putString("notificationType", "notifyWithViber").commit();
        assertEquals(Notification.DEFAULT_VIBRATE, fire().defaults);
    }

    @Test
    public void bootReschedulesTheAlarmAndShowsTheNotificationsOfAMissedRun() {
        add("Ben", in(1), year - 4, 2);
        boot();
        // Only a same-day alarm (1) makes the reboot reschedule.
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
        // Ann has kind 1 but falls in two days. With the schedule one hour ahead, the reboot
        // schedules the alarm but posts nothing.
        add("Ann", in(2), year - 4, 1);
        Calendar later = in(0);
        later.add(Calendar.HOUR_OF_DAY, 1);
        prefs.edit().putString("alarmSchedule", Constants.dateTimeFormat.format(later.getTime())).commit();
        boot();
        assertNotNull(shadowOf(alarmManager).getNextScheduledAlarm());
        assertNull(shadowOf(notifications).getNotification(10002));

        // Moving the schedule back a day makes the run look missed. The reboot then posts the
        // upcoming notification for Ben at once, and no today notification, since no birthday is
        // today.
        later.add(Calendar.DATE, -1);
        prefs.edit().putString("alarmSchedule", Constants.dateTimeFormat.format(later.getTime())).commit();
        boot();
        assertNotNull(shadowOf(notifications).getNotification(10002));
        assertNull(shadowOf(notifications).getNotification(10001));
    }

    @Test
    public void tomorrowAndNextWeekFollowTheAlarmKindAndCount29FebruaryOn1MarchInOtherYears() {
        // Leap birth years, so any day's date is valid.
        add("Ben", in(1), 1992, 2);
        add("Tia", in(1), 1992, 3);
        add("Wes", in(7), 1988, 3);
        add("Wil", in(7), 1988, 2);
        // Leo has kind 2 and Lew kind 3. They count only when tomorrow, or the day a week out, is
        // a leap-day birthday as isLeapDay defines it.
        Calendar leapDay = new GregorianCalendar(1996, Calendar.FEBRUARY, 29);
        add("Leo", leapDay, 1996, 2);
        add("Lew", leapDay, 1996, 3);

        BirthdaysDbAdapter db = db();
        // The queries take the current year's leap flag. The expectations assume a 29 February
        // birthday is counted on 1 March when the flag is false.
        boolean isLeapYear = DateUtils.isLeapYear(year);
        List<String> tomorrow = names(db.getContactsForTomorrow(isLeapYear));
        List<String> week = names(db.getContactsForNextWeek(isLeapYear));
        db.close();
        // names() sorts, so the lists are alphabetical: Ben before Leo, Lew before Wes.
        assertEquals(isLeapDay(in(1)) ? Arrays.asList("Ben", "Leo") : Arrays.asList("Ben"), tomorrow);
        assertEquals(isLeapDay(in(7)) ? Arrays.asList("Lew", "Wes") : Arrays.asList("Wes"), week);
    }

    /** Whether a 29 February birthday falls on that day: the 29th itself, or 1 March in other years. */
    private static boolean isLeapDay(Calendar day) {
        // The year is read from the given day, which may be next year. For example, 1 March gives
        // true in a non-leap year and false in a leap year, where 29 February exists.
        int month = day.get(Calendar.MONTH);
        int date = day.get(Calendar.DAY_OF_MONTH);
        return month == Calendar.FEBRUARY && date == 29
                || month == Calendar.MARCH && date == 1 && !DateUtils.isLeapYear(day.get(Calendar.YEAR));
    }

    /**
     * Broadcasts straight to AlarmReceiver, then returns the today notification, or null if none
     * was posted. Each call's notification replaces the last one under the same id.
     */
    private Notification fire() {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        idle();
        return shadowOf(notifications).getNotification(10001);
    }

    private void boot() {
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        idle();
    }

    /**
     * Today's date and time moved by the given number of days. A negative count goes back.
     */
    private static Calendar in(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return day;
    }

    /**
     * The year parameter shadows the field. The birthday is stored as day-month-year text, from
     * the calendar's day and month and the given birth year.
     */
    private void add(String name, Calendar day, int year, int alarm) {
        BirthdaysDbAdapter db = db();
        db.saveAddedContact(name, "", "", String.format("%02d-%02d-%d", day.get(Calendar.DAY_OF_MONTH),
                day.get(Calendar.MONTH) + 1, year), "", alarm);
        db.close();
    }

    /**
     * Returns an opened adapter, which the caller must close.
     */
    private BirthdaysDbAdapter db() {
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        db.open();
        return db;
    }

    /**
     * Sorted, so comparisons do not depend on the order the query returns.
     */
    private static List<String> names(List<Contact> contacts) {
        List<String> names = new ArrayList<>();
        for (Contact contact : contacts) {
            names.add(contact.getDisplayName());
        }
        Collections.sort(names);
        return names;
    }

    /** The texts the view shows, in drawing order. */
    static List<String> texts(View view, List<String> texts) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
        return texts;
    }
}
