/*
 * Tests the home-screen widget. Each test inserts birthdays dated today through BirthdaysDbAdapter
 * and creates the widget through the shadow AppWidgetManager. It reads the widget's texts back in
 * order and compares them with a header of today's day and month, the birthday count and one
 * person. Broadcasts and alarms run only when idle() is called, so each test idles before reading
 * the widget.
 */
package com.renteTix.birthdays;

import static com.renteTix.birthdays.CalendarTest.idle;
import static com.renteTix.birthdays.RemindersTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.ui.widget.AlarmWidgetReceiver;
import com.renteTix.birthdays.ui.widget.WidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The home-screen widget: today's birthdays, one at a time, and a tap into the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.ShadowProviderUpdates.class)
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    /**
     * All expected dates and ages derive from this one reading, taken when the test instance is
     * built.
     */
    private final Calendar today = Calendar.getInstance();
    private final int year = today.get(Calendar.YEAR);

    /** Robolectric drops updates sent for the whole provider; the launcher shows them on each widget. */
    @Implements(AppWidgetManager.class)
    public static class ShadowProviderUpdates extends ShadowAppWidgetManager {
        /**
         * Forwards an update sent for the whole provider to each of its widget ids, so
         * getViewFor(id) returns what the provider sent.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    @Test
    public void widgetShowsTodayWithNoneOrItsOneBirthdayAndATapOpensTheApp() {
        int id = shadowOf(widgets).createWidget(WidgetProvider.class, R.layout.widget_birthdays);
        // No birthday has been added yet, so the widget shows the count "0" and the widget's empty
        // text. This needs creation alone to fill the widget.
        assertEquals(header("0", app.getString(R.string.notify_widget_text)), shown(id));

        add("Anna", year - 28);
        // The broadcast is limited to the app's package and names this widget's id, so only this
        // provider redraws it.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        idle();
        // Anna was born year - 28, so today she turns 28, shown as "28 " plus the plural age text.
        assertEquals(header("1", "Anna", "28 " + app.getString(R.string.age_plural)), shown(id));
        // With a single birthday there is nothing to rotate, so no alarm is set.
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());

        shadowOf(widgets).getViewFor(id).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("notification", opened.getAction());
    }

    @Test
    public void severalBirthdaysTakeTurnsEveryTwentySeconds() {
        add("Anna", year - 28);
        add("Ben", year - 4);
        add("Carl", year);
        int id = shadowOf(widgets).createWidget(WidgetProvider.class, R.layout.widget_birthdays);
        // Carl is born this year, so his age is 0. He is shown with the no-year subtitle and
        // today's full date instead of an age.
        String born = app.getString(R.string.widgetBirthdayNoYearSubtitle) + " "
                + new SimpleDateFormat("dd-MM-yyyy").format(today.getTime());
        List<List<String>> turns = Arrays.asList(header("3", "Anna", "28 " + app.getString(R.string.age_plural)),
                header("3", "Ben", "4 " + app.getString(R.string.age_plural)), header("3", "Carl", born));

        // Four turns make the cycle wrap: turn 3 % 3 = 0 expects Anna again.
        for (int turn = 0; turn < 4; turn++) {
            assertEquals(turns.get(turn % 3), shown(id));
            ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarmManager).getNextScheduledAlarm();
            // Rounds the delay to the nearest second. For example, a trigger 19,700 ms ahead gives
            // (19700 + 500) / 1000 = 20.
            assertEquals(20, (next.getTriggerAtMs() - System.currentTimeMillis() + 500) / 1000);
            assertEquals(AlarmWidgetReceiver.class.getName(),
                    shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
            // Cancelling first means the next getNextScheduledAlarm returns the alarm set by the
            // receiver, not this one.
            alarmManager.cancel(next.operation);
            // Sending the saved intent directly stands for the alarm going off.
            app.sendBroadcast(shadowOf(next.operation).getSavedIntent());
            idle();
        }
    }

    private void add(String name, int year) {
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        db.open();
        // The date is today's day and month with the given year, in dd-MM-yyyy form, and the other
        // fields are empty.
        db.saveAddedContact(name, "", "", new SimpleDateFormat("dd-MM-").format(today.getTime()) + year, "", 0);
        db.close();
    }

    /** Today's day and month, then the given texts. */
    private List<String> header(String... texts) {
        // Looks up a string resource named from today's day of month; for example, the 3rd reads
        // "day3_suffix".
        String day = app.getString(app.getResources().getIdentifier(
                "day" + today.get(Calendar.DAY_OF_MONTH) + "_suffix", "string", app.getPackageName()));
        List<String> shown = new ArrayList<>(Arrays.asList(day, new SimpleDateFormat("MMMM").format(today.getTime())));
        shown.addAll(Arrays.asList(texts));
        return shown;
    }

    private List<String> shown(int id) {
        // Collects the texts of the widget's current view in order.
        return texts(shadowOf(widgets).getViewFor(id), new ArrayList<String>());
    }
}
