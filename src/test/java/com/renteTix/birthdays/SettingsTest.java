/*
 * Checks the settings page of MainActivity's pager and the backup agent against the preferences,
 * the database, the alarm manager and notifications. setUp stores the past-first-launch flags
 * before each test, then each test opens pager page 2 and drives its switches, buttons and dialogs
 * by clicks. The effects of the alarms switch are awaited by polling the stored flag and by
 * queuing a marker task behind AsyncTask's serial executor. The time dialog, ringtone picker,
 * export, rate and share buttons are each checked by what they store, schedule, toast or start.
 */
package com.renteTix.birthdays;

import static com.renteTix.birthdays.MainActivityTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.renteTix.birthdays.common.alarms.AlarmReceiver;
import com.renteTix.birthdays.common.backup.BackupAgent;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.ui.dialogs.ConnectionErrorDialog;
import com.renteTix.birthdays.ui.dialogs.SetAlarmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The settings page (the pager's page 2) from MainActivity, and the backup agent.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The same two flags as MainActivityTest's pastFirstLaunch, committed before any launch
        // reads them.
        prefs().edit().putBoolean("firstPopupSeen", true).putBoolean("notificationSeen", true).commit();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
    }

    private MainActivity openSettings() {
        // Page 2 is settings. Idling builds it before its views are looked up.
        MainActivity activity = MainActivityTest.launch();
        ((ViewPager) activity.findViewById(R.id.vp_activity_main)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * One contact with alarm kind 1. The birthday is day-month-year text.
     */
    private void addContact(String birthday) {
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        db.open();
        db.saveAddedContact("Anna", "", "", birthday, "", 1);
        db.close();
    }

    /**
     * Opens and closes its own adapter, so each call sees the current stored state.
     */
    private boolean dbHasAlarmEnabled() {
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        db.open();
        boolean enabled = db.hasAlarmEnabled();
        db.close();
        return enabled;
    }

    private AlarmManager alarmManager() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Polls every 10 ms for up to 5 s until the stored flag equals expected. The default passed is
     * the opposite of expected, so a missing key keeps the loop waiting. It then sleeps 100 ms and
     * idles the main looper, so work posted back after the flag is stored runs before the checks.
     */
    private void awaitAllAlarmsEnabled(boolean expected) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (prefs().getBoolean("allAlarmsEnabled", !expected) != expected) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alarmsSwitchTurnsEveryContactsAlarmOnAndOff() throws Exception {
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        db.open();
        // Both contacts start with alarm kind 0, so no alarm is enabled in the database.
        db.saveAddedContact("Anna", "", "", "17-05-1990", "", 0);
        db.saveAddedContact("Ben", "", "", "02-01-1985", "", 0);
        db.close();
        // Alarms are off but a time is stored, so turning them on has a time to schedule.
        prefs().edit().putBoolean("allAlarmsEnabled", false).putString("alarmSchedule", "2020.01.01 08:30:00").commit();
        MainActivity activity = openSettings();
        CompoundButton allAlarms = (CompoundButton) activity.findViewById(R.id.allAlarmsSwitch);
        assertFalse(allAlarms.isChecked());
        assertEquals(activity.getString(R.string.pref_alarms_disabled), text(activity, R.id.allAlarmsStatus));

        // Turning on enables an alarm in the database, schedules a daily repeating alarm and
        // updates the status text.
        allAlarms.performClick();
        awaitAllAlarmsEnabled(true);
        assertTrue(dbHasAlarmEnabled());
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarmManager()).getNextScheduledAlarm().getIntervalMs());
        assertEquals(activity.getString(R.string.pref_alarms_enabled), text(activity, R.id.allAlarmsStatus));

        // Turning off disables the alarm in the database, leaves no alarm scheduled and updates
        // the status again.
        allAlarms.performClick();
        awaitAllAlarmsEnabled(false);
        assertFalse(dbHasAlarmEnabled());
        assertNull(shadowOf(alarmManager()).getNextScheduledAlarm());
        assertEquals(activity.getString(R.string.pref_alarms_disabled), text(activity, R.id.allAlarmsStatus));

        // Flipped three times fast, the flips apply in order and the last one stays.
        allAlarms.performClick();
        allAlarms.performClick();
        allAlarms.performClick();
        // A no-op task queued on the same serial executor runs only after every task queued before
        // it, so get() returns once the flips have run. The 10 s limit bounds the wait.
        FutureTask<Void> flipsDone = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(flipsDone);
        flipsDone.get(10, TimeUnit.SECONDS);
        // Starting from off, three flips end on.
        assertTrue(prefs().getBoolean("allAlarmsEnabled", false));
        assertTrue(dbHasAlarmEnabled());
        assertNotNull(shadowOf(alarmManager()).getNextScheduledAlarm());
    }

    @Test
    public void soundAndVibrationSwitchesExcludeEachOther() {
        MainActivity activity = openSettings();
        CompoundButton sound = (CompoundButton) activity.findViewById(R.id.soundSwitch);
        CompoundButton vibrate = (CompoundButton) activity.findViewById(R.id.vibrateSwitch);
        // With nothing stored, sound starts on and vibration off.
        assertTrue(sound.isChecked());
        assertFalse(vibrate.isChecked());

        // Turning vibration on turns sound off and stores the vibration type. Each status text
        // follows its switch.
        vibrate.performClick();
        assertFalse(sound.isChecked());
        assertEquals("notifyWithViber", prefs().getString("notificationType", null));
        assertEquals(activity.getString(R.string.pref_sound_off), text(activity, R.id.soundStatus));
        assertEquals(activity.getString(R.string.pref_vibrate_on), text(activity, R.id.vibrateStatus));

        sound.performClick();
        assertFalse(vibrate.isChecked());
        assertEquals("notifyWithSound", prefs().getString("notificationType", null));
        assertEquals(activity.getString(R.string.pref_sound_on), text(activity, R.id.soundStatus));
        assertEquals(activity.getString(R.string.pref_vibrate_off), text(activity, R.id.vibrateStatus));
    }

    @Test
    public void alarmTimeDialogStoresTheChosenTimeAndCancelChangesNothing() throws Exception {
        // The stored schedule is year.month.day hour:minute:second text, and only its time of day
        // is shown.
        prefs().edit().putString("alarmSchedule", "2020.01.01 08:30:00").commit();
        MainActivity activity = openSettings();
        assertEquals("08:30", text(activity, R.id.alarmTimeText));
        activity.findViewById(R.id.chooseTimeButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SetAlarmDialog);
        // From 08:30, one hour up and one minute down gives 09:29. The expected value is read from
        // the dialog's own texts rather than assumed.
        dialog.findViewById(R.id.view_set_alarm_dialog_hour_up_icon).performClick();
        dialog.findViewById(R.id.view_set_alarm_dialog_minute_down_icon).performClick();
        String chosen = ((TextView) dialog.findViewById(R.id.view_set_alarm_dialog_hour_text)).getText() + ":"
                + ((TextView) dialog.findViewById(R.id.view_set_alarm_dialog_minute_text)).getText();
        dialog.findViewById(R.id.view_set_alarm_dialog_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String stored = prefs().getString("alarmSchedule", null);
        // Only the stored time of day must match the choice. The date part is not checked.
        assertEquals(chosen, new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").parse(stored)));
        assertEquals(chosen, text(activity, R.id.alarmTimeText));
        assertEquals(activity.getString(R.string.alarm_scheduled), ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(alarmManager()).getNextScheduledAlarm());

        // Cancel after a change keeps both the stored text and the displayed time.
        activity.findViewById(R.id.chooseTimeButton).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.view_set_alarm_dialog_hour_up_icon).performClick();
        dialog.findViewById(R.id.view_set_alarm_dialog_cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(stored, prefs().getString("alarmSchedule", null));
        assertEquals(chosen, text(activity, R.id.alarmTimeText));
    }

    @Test
    public void setAlarmDialogHourAndMinuteWrap() {
        // Starts at 23:59 to reach both wraps.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 23);
        time.set(Calendar.MINUTE, 59);
        final Calendar[] chosen = new Calendar[1];
        // Built directly, with a callback that captures the Calendar passed on confirm.
        SetAlarmDialog dialog = new SetAlarmDialog(openSettings(), time, c -> chosen[0] = c);
        dialog.show();
        TextView hour = (TextView) dialog.findViewById(R.id.view_set_alarm_dialog_hour_text);
        TextView minute = (TextView) dialog.findViewById(R.id.view_set_alarm_dialog_minute_text);
        assertEquals("23:59", hour.getText() + ":" + minute.getText());
        // Hour up from 23 wraps to 00 and leaves the minute alone. Hour down wraps back.
        dialog.findViewById(R.id.view_set_alarm_dialog_hour_up_icon).performClick();
        assertEquals("00:59", hour.getText() + ":" + minute.getText());
        dialog.findViewById(R.id.view_set_alarm_dialog_hour_down_icon).performClick();
        assertEquals("23:59", hour.getText() + ":" + minute.getText());
        // Minute up from 23:59 gives 00:00: the minute wraps and carries into the hour, which also
        // wraps. Minute down then borrows back to 23:59.
        dialog.findViewById(R.id.view_set_alarm_dialog_minute_up_icon).performClick();
        assertEquals("00:00", hour.getText() + ":" + minute.getText());
        dialog.findViewById(R.id.view_set_alarm_dialog_minute_down_icon).performClick();
        assertEquals("23:59", hour.getText() + ":" + minute.getText());
        // One more minute down gives 23:58, which confirm hands to the callback.
        dialog.findViewById(R.id.view_set_alarm_dialog_minute_down_icon).performClick();
        dialog.findViewById(R.id.view_set_alarm_dialog_confirm_button).performClick();
        assertEquals(23, chosen[0].get(Calendar.HOUR_OF_DAY));
        assertEquals(58, chosen[0].get(Calendar.MINUTE));
    }

    @Test
    public void pickedRingtoneIsStoredAndSoundsInTheNotifications() {
        // A contact born today with kind 1, so the receiver below posts the today notification.
        addContact(new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime()));
        MainActivity activity = openSettings();
        activity.findViewById(R.id.ringtoneButton).performClick();
        // The button starts the system ringtone picker for a result.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());

        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // The picker's result is fed back, and the activity stores the picked URI as text.
        shadowOf(activity).receiveResult(picker, MainActivity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        assertEquals(tone.toString(), prefs().getString("notificationSoundUri", null));

        // Calling onReceive directly runs the receiver synchronously, with no broadcast or idling.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(10001);
        assertEquals(tone, notification.sound);
    }

    @Test
    public void exportIsEnabledOnlyWithContactsAndAsksForABackup() {
        // With no contacts stored, export is disabled.
        MainActivity empty = openSettings();
        assertFalse(empty.findViewById(R.id.exportButton).isEnabled());

        addContact("17-05-1990");
        MainActivity activity = openSettings();
        assertTrue(activity.findViewById(R.id.exportButton).isEnabled());
        // The shadow counts dataChanged requests. The count is read before the click, so only this
        // click is measured.
        BackupManager backupManager = new BackupManager(app);
        int changes = shadowOf(backupManager).getDataChangedCount();
        activity.findViewById(R.id.exportButton).performClick();
        assertEquals(changes + 1, shadowOf(backupManager).getDataChangedCount());
        assertEquals(activity.getString(R.string.setting_backup_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backupAgentHandsItsHelpersThePreferencesAndTheDatabaseFile() throws Exception {
        addContact("17-05-1990");
        // create() runs the agent's onCreate, after which its helpers are registered.
        BackupAgent agent = Robolectric.buildBackupAgent(BackupAgent.class).create().get();
        // The dispatcher's private map of helpers, keyed by the name each helper was added under,
        // read by reflection.
        Map<String, Object> helpers = ReflectionHelpers.getField(agent.getDispatcher(), "mHelpers");

        Object prefsHelper = helpers.get("prefsBackupKey");
        // The preferences helper backs up exactly one file, the preferences file the app uses.
        assertArrayEquals(new String[]{"birthdaysPrefs"}, (String[]) ReflectionHelpers.getField(prefsHelper, "mPrefGroups"));
        Object dbHelper = helpers.get("coolLockerBirthdays.db");
        String[] files = ReflectionHelpers.getField(dbHelper, "mFiles");
        // The database helper's single file, resolved against the helper's directory.
        File dbFile = new File((File) ReflectionHelpers.getField(dbHelper, "mFilesDir"), files[0]);
        assertTrue(dbFile.exists());
        // Canonical paths, so links or relative parts cannot make the same file compare unequal.
        assertEquals(app.getDatabasePath("coolLockerBirthdays.db").getCanonicalFile(), dbFile.getCanonicalFile());
    }

    @Test
    public void rateOpensTheStoreOnlineOrTheErrorOfflineAndShareOpensAChooser() {
        MainActivity activity = openSettings();
        // With Robolectric's default connected network, rate opens the app's store page.
        activity.findViewById(R.id.rateButton).performClick();
        assertEquals("market://details?id=com.renteTix.birthdays", shadowOf(activity).getNextStartedActivity().getDataString());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. Rate then starts nothing and shows
        // ConnectionErrorDialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.rateButton).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConnectionErrorDialog);
        assertEquals(activity.getString(R.string.connection_failed_title), ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        // Share does not depend on the network: it wraps a text-sharing intent in a chooser. The
        // text is the formatted share string with the app name and a short link.
        activity.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_info_text, activity.getString(R.string.app_name), "http://goo.gl/QDcmhO"),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
