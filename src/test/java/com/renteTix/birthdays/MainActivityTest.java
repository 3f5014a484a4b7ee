/*
 * Drives MainActivity under Robolectric the way the launcher starts it, then checks what the user
 * sees. It covers the toolbar, the three pager tabs with the contact counts per source, the
 * calendar and settings pages, the first-launch dialog, the second-launch widget notification, the
 * launch-counter dialog and the menu's target screens. Every test reads and writes the same
 * private preferences file the activity uses, so its flags (firstPopupSeen, notificationSeen,
 * rememberTripMate) decide which dialog a launch shows. SettingsTest reuses the static launch and
 * text helpers.
 */
package com.renteTix.birthdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.ui.activities.CreditsActivity;
import com.renteTix.birthdays.ui.activities.DeleteContactsActivity;
import com.renteTix.birthdays.ui.activities.NotificationActivity;
import com.renteTix.birthdays.ui.activities.SearchActivity;
import com.renteTix.birthdays.ui.dialogs.FirstTimeDialog;
import com.renteTix.birthdays.ui.dialogs.InstallSnakeDialog;
import com.renteTix.birthdays.ui.dialogs.NewWidgetDialog;
import com.renteTix.birthdays.ui.views.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

/**
 * The start: MainActivity from the launcher intent, its pages and the dialogs of the first launches.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set in setUp before each test. The first-launch test relies on no flags being stored when a
     * test starts.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Keeps only the created activity and drops the controller, so callers of this helper cannot
     * pause or resume it.
     */
    static MainActivity launch() {
        return start().get();
    }

    /** Starts MainActivity as the launcher does, keeping its controller for pauses and resumes. */
    static ActivityController<MainActivity> start() {
        // getLaunchIntentForPackage resolves the launcher activity from the manifest, so the
        // activity gets the same action and category it would get from the home screen.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renteTix.birthdays");
        // setup() runs the whole create, start, post-create, resume and visible sequence in order.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // Runs the work the activity posted to the main looper during startup, so posted dialogs
        // and views exist before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private SharedPreferences prefs() {
        // Tests seed flags through this file before a launch and read back what the activity
        // stored in it.
        return app.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
    }

    /** Marks the first launch as done so the first-time dialog stays away. */
    private void pastFirstLaunch() {
        // commit() writes synchronously, so both flags are stored before the activity starts and
        // reads them. The second-launch test sets only firstPopupSeen and, unlike this helper,
        // expects the widget notification.
        prefs().edit().putBoolean("firstPopupSeen", true).putBoolean("notificationSeen", true).commit();
    }

    @Test
    public void startShowsTheTabsAndTheCountsOfEachSource() {
        pastFirstLaunch();
        // Two added contacts and one merged contact. Added contacts take a day-month-year date and
        // the merged one a year-month-day date. The first count below expects 3, which shows
        // merged entries are counted with added ones, while the phone count stays 0.
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        db.open();
        db.saveAddedContact("Anna", "", "", "17-05-1990", "", 1);
        db.saveAddedContact("Ben", "", "", "02-01-1985", "", 1);
        db.saveMergedContact("0", "", "Carl", "1970-03-04", "", "", "", 0);
        db.close();

        MainActivity activity = launch();

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        SlidingTabLayout tabs = (SlidingTabLayout) activity.findViewById(R.id.sliding_tabs);
        // The tab strip is the tab layout's first child, with one TextView per pager page.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        assertEquals(3, strip.getChildCount());
        // Both sides are upper-cased, so the check holds whatever case the tab renders its title
        // in.
        assertEquals(activity.getString(R.string.my_contacts).toUpperCase(), ((TextView) strip.getChildAt(0)).getText().toString().toUpperCase());
        assertEquals(activity.getString(R.string.calendar).toUpperCase(), ((TextView) strip.getChildAt(1)).getText().toString().toUpperCase());
        assertEquals(activity.getString(R.string.settings).toUpperCase(), ((TextView) strip.getChildAt(2)).getText().toString().toUpperCase());
        assertEquals("3", text(activity, R.id.menu_add_birthday_count));
        assertEquals("0", text(activity, R.id.menu_phone_count));

        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_activity_main);
        // Page 1 is the calendar. Idling lets the pager build the page before its title is read.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The expected title is the current month name and four-digit year in the default locale.
        // Both sides are lower-cased before comparing.
        String month = new SimpleDateFormat("MMMM yyyy").format(Calendar.getInstance().getTime());
        assertEquals(month.toLowerCase(), text(activity, R.id.calendar_month_title).toLowerCase());
        // Page 2 is settings. Finding the alarm switch shows the page was inflated.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.allAlarmsSwitch));
    }

    @Test
    public void firstLaunchShowsTheFirstTimeDialogOnceAndDoneSavesTheSettings() {
        // No flags are seeded, so this is the first launch. The activity shows FirstTimeDialog and
        // has already stored firstPopupSeen and a default alarm schedule before the user answers.
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FirstTimeDialog);
        assertTrue(prefs().getBoolean("firstPopupSeen", false));
        assertNotNull(prefs().getString("alarmSchedule", null));

        // Turning on the vibration switch and then pressing done stores the vibration notification
        // type and closes the dialog.
        dialog.findViewById(R.id.first_time_viber_switch).performClick();
        dialog.findViewById(R.id.first_time_setup_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("notifyWithViber", prefs().getString("notificationType", null));

        // reset() forgets earlier dialogs, so getLatestDialog reflects only the second launch.
        // With firstPopupSeen now stored, the check passes whether it returns null or another
        // dialog.
        ShadowDialog.reset();
        launch();
        assertFalse(ShadowDialog.getLatestDialog() instanceof FirstTimeDialog);
    }

    @Test
    public void secondLaunchPostsTheWidgetNotificationWhichOpensTheNewWidgetDialog() {
        // notificationSeen is left unset, and the activity answers by posting notification 10003.
        prefs().edit().putBoolean("firstPopupSeen", true).commit();
        launch();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(10003);
        assertNotNull(notification);
        // getSavedIntent unwraps the PendingIntent into the Intent it would start. The
        // fromFirstWidget extra marks this route.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(opened.getBooleanExtra("fromFirstWidget", false));

        // Stored as false so that NotificationActivity, opened with that intent, sees the notice
        // as unseen and shows NewWidgetDialog.
        prefs().edit().putBoolean("notificationSeen", false).commit();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, opened).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewWidgetDialog);
        // Confirming finishes the activity and records the notice as seen.
        dialog.findViewById(R.id.view_new_widget_dialog_confirm_button).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(prefs().getBoolean("notificationSeen", false));
    }

    @Test
    public void everyTenthLaunchInvitesToInstallSnake() {
        pastFirstLaunch();
        // A trace from 9: this launch raises the counter to 10 with no dialog. The following
        // launch starts from 10, shows InstallSnakeDialog and resets the counter to 0.
        prefs().edit().putInt("rememberTripMate", 9).commit();
        launch();
        // Advances the main looper's clock by 500 ms, so any dialog posted with a delay up to that
        // long has run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ShadowDialog.getLatestDialog() instanceof InstallSnakeDialog);
        assertEquals(10, prefs().getInt("rememberTripMate", 0));

        MainActivity activity = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InstallSnakeDialog);
        assertEquals(0, prefs().getInt("rememberTripMate", -1));
        dialog.findViewById(R.id.dialog_install_snake_link_to_market).performClick();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.gamesfromthelocker.snake", market.getDataString());
    }

    @Test
    public void theMenuOpensSearchDeleteAndCredits() {
        pastFirstLaunch();
        MainActivity activity = launch();
        assertMenuOpens(activity, R.id.action_search, SearchActivity.class);
        assertMenuOpens(activity, R.id.action_delete, DeleteContactsActivity.class);
        assertMenuOpens(activity, R.id.action_credits, CreditsActivity.class);
    }

    /**
     * clickMenuItem returns true only if the activity handled the item. Each
     * getNextStartedActivity call removes the intent it returns, so successive calls check
     * successive clicks.
     */
    private void assertMenuOpens(MainActivity activity, int itemId, Class<?> screen) {
        assertTrue(shadowOf(activity).clickMenuItem(itemId));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /**
     * Casts without checks, so the id must name a TextView in the current layout. Otherwise the
     * call throws.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
