/*
 * Drives the delete screen and BirthdaysDbAdapter.deleteByType. Each test starts with all three
 * import-done flags set and an open adapter. Tests save rows of chosen types, open
 * DeleteContactsActivity and read the six buttons' enabled states as a string. A deletion goes
 * through clickAndConfirm, which taps a source button, confirms in the DeleteContactsDialog and
 * idles the looper. The tests then check the remaining row counts, the cleared preference flags,
 * the notifications and the alarm, the button states and the toast.
 */
package com.renteTix.birthdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.models.enums.ContactType;
import com.renteTix.birthdays.ui.activities.DeleteContactsActivity;
import com.renteTix.birthdays.ui.dialogs.DeleteContactsDialog;
import com.renteTix.birthdays.utils.AlarmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The delete screen from the main menu: one button per source, its dialog and the deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteContactsTest {
    /**
     * Sets the character order of enabled(): added, phone, Google, Facebook, no birthday, all. So
     * "110001" means the added, phone and all buttons are enabled.
     */
    private static final int[] BUTTONS = {R.id.deleteAddedButton, R.id.deletePhoneButton, R.id.deleteGoogleButton,
            R.id.deleteFacebookButton, R.id.deleteNoBirthdayButton, R.id.deleteAllButton};

    private Application app;
    private BirthdaysDbAdapter db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // All three import-done flags start true, so a deletion can be shown to remove only its
        // own source's flag.
        prefs().edit().putBoolean("firstPopupSeen", true).putBoolean("notificationSeen", true)
                .putBoolean("phonebookImportDone", true).putBoolean("googleImportDone", true)
                .putBoolean("facebookImportDone", true).commit();
        db = new BirthdaysDbAdapter(app);
        db.open();
    }

    @After
    public void tearDown() {
        // Closes the adapter opened in setUp; tests use that adapter to save and count around the
        // activity's work.
        db.close();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
    }

    private DeleteContactsActivity openFromMenu() {
        MainActivity main = MainActivityTest.launch();
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_delete));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Builds the activity from the intent the menu click recorded, because the shadow only
        // records the start.
        return Robolectric.buildActivity(DeleteContactsActivity.class, intent).setup().get();
    }

    /** The enabled state of each button, in BUTTONS order, as a string of 1s and 0s. */
    private static String enabled(DeleteContactsActivity activity) {
        StringBuilder states = new StringBuilder();
        for (int id : BUTTONS) {
            states.append(activity.findViewById(id).isEnabled() ? '1' : '0');
        }
        return states.toString();
    }

    private Dialog clickAndConfirm(DeleteContactsActivity activity, int button) {
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteContactsDialog);
        // btn_settings is the button that confirms this dialog; the deletion and the dismissal are
        // observed only after it is clicked and the main looper is idled.
        dialog.findViewById(R.id.btn_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void deletingPhonebookContactsAsksDeletesClearsTheirFlagAndNotifications() {
        // One added row and one phonebook row, which gives "110001": the added, phone and all
        // buttons enabled.
        db.saveAddedContact("Anna", "", "", "17-05-1990", "", 1);
        db.savePhoneContact("7", "Pete", "", "", "1980-01-02", "", true);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts two notifications that the phonebook deletion is expected to cancel.
        notifications.notify(10001, new Notification());
        notifications.notify(10002, new Notification());
        DeleteContactsActivity activity = openFromMenu();
        assertEquals("110001", enabled(activity));

        Dialog dialog = clickAndConfirm(activity, R.id.deletePhoneButton);

        assertEquals(activity.getString(R.string.message_delete_phone), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals(0, db.countByType(ContactType.PHONE));
        assertEquals(1, db.countByType(ContactType.ADDED));
        // Only the phonebook flag is removed; the Google flag set in setUp survives.
        assertFalse(prefs().contains("phonebookImportDone"));
        assertTrue(prefs().getBoolean("googleImportDone", false));
        assertNull(shadowOf(notifications).getNotification(10001));
        assertNull(shadowOf(notifications).getNotification(10002));
        // With the phonebook rows gone, only the added and all buttons stay enabled.
        assertEquals("100001", enabled(activity));
        assertEquals(activity.getString(R.string.toast_delete_phone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingAllClearsEveryFlagAndTheAlarm() {
        db.saveGoogleContact("g1", "Gina", "1981-02-03", "", true);
        db.saveFacebookContact("5", "Finn", "", "", true);
        prefs().edit().putString("alarmSchedule", "2020.01.01 08:30:00").commit();
        // Schedules the alarm from the stored alarmSchedule value, so the test can show that
        // deleting everything cancels it.
        AlarmUtils.scheduleAlarm(app);
        DeleteContactsActivity activity = openFromMenu();

        clickAndConfirm(activity, R.id.deleteAllButton);

        assertFalse(db.hasContacts());
        assertFalse(prefs().contains("phonebookImportDone") || prefs().contains("googleImportDone")
                || prefs().contains("facebookImportDone"));
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        assertEquals("000000", enabled(activity));
        assertEquals(activity.getString(R.string.toast_delete_all), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsAreEnabledOnlyWhileTheirSourceHasContacts() {
        // Builds a new activity after each save and compares its button states; an empty table
        // disables every button.
        assertEquals("000000", enabled(Robolectric.buildActivity(DeleteContactsActivity.class).setup().get()));
        // A merged contact turns on the added and all buttons, which gives "100001".
        db.saveMergedContact("0", "", "Carl", "1970-03-04", "", "", "", 0);
        assertEquals("100001", enabled(Robolectric.buildActivity(DeleteContactsActivity.class).setup().get()));
        // A Facebook contact with an empty date enables the Facebook and no-birthday buttons too,
        // which gives "100111".
        db.saveFacebookContact("5", "Finn", "", "", true);
        assertEquals("100111", enabled(Robolectric.buildActivity(DeleteContactsActivity.class).setup().get()));
        db.saveGoogleContact("g1", "Gina", "1981-02-03", "", true);
        db.savePhoneContact("7", "Pete", "", "", "1980-01-02", "", true);
        assertEquals("111111", enabled(Robolectric.buildActivity(DeleteContactsActivity.class).setup().get()));
    }

    @Test
    public void deleteByTypeRemovesOnlyThatSource() {
        // One row of each type, plus a Google contact with an empty date that NO_BIRTHDAY is
        // expected to remove.
        db.saveAddedContact("Anna", "", "", "17-05-1990", "", 1);
        db.saveMergedContact("0", "", "Carl", "1970-03-04", "", "", "", 0);
        db.savePhoneContact("7", "Pete", "", "", "1980-01-02", "", true);
        db.saveGoogleContact("g1", "Gina", "1981-02-03", "", true);
        db.saveGoogleContact("g2", "Gus", "", "", true);
        db.saveFacebookContact("5", "Finn", "04/05/1979", "", true);

        db.deleteByType(ContactType.NO_BIRTHDAY);
        // Two Google rows were saved but Google now counts 1, so only the dateless Google row
        // went; the dated Facebook row stays.
        assertEquals("1,1,1,1,1", counts());
        db.deleteByType(ContactType.PHONE);
        assertEquals("1,1,0,1,1", counts());
        db.deleteByType(ContactType.GOOGLE);
        assertEquals("1,1,0,0,1", counts());
        db.deleteByType(ContactType.FB);
        assertEquals("1,1,0,0,0", counts());
        db.deleteByType(ContactType.MERGED);
        // Deleting MERGED also clears the added row, so the first two counts both drop to zero.
        assertEquals("0,0,0,0,0", counts());
        db.saveFacebookContact("5", "Finn", "", "", true);
        db.deleteByType(ContactType.ALL);
        // ALL empties the table whatever type was saved last.
        assertFalse(db.hasContacts());
    }

    /** Rows of each type: added, merged, phone, google, facebook. */
    private String counts() {
        // Joins the five counts in the Javadoc's order: for example, "1,1,0,1,1" once the phone
        // rows are gone.
        return db.countByType(ContactType.ADDED) + "," + db.countByType(ContactType.MERGED) + ","
                + db.countByType(ContactType.PHONE) + "," + db.countByType(ContactType.GOOGLE) + ","
                + db.countByType(ContactType.FB);
    }
}
