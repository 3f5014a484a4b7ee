/*
 * Exercises the three imports started from rows of the main screen: the phonebook from the
 * contacts provider, Facebook friends from LocalGraph and Google people from People. Each import
 * test clicks a row and runs the background tasks and their posted results with finishWork. It
 * then reads the birthdays table directly through BirthdaysDbHelper and compares rows, counts,
 * status texts, toasts and the alarm. Further tests call the adapter's save methods directly to
 * pin down date parsing, updates of a repeated id and the one-time drop of old phonebook rows.
 */
package com.renteTix.birthdays;

import static com.renteTix.birthdays.MainActivityTest.launch;
import static com.renteTix.birthdays.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.android.contacts.stub.ContactsStubProvider;
import com.facebook.LocalGraph;
import com.facebook.Session;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.People;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.common.dba.BirthdaysDbHelper;
import com.renteTix.birthdays.ui.dialogs.ConnectionErrorDialog;
import com.renteTix.birthdays.ui.dialogs.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The imports of the contacts page: phonebook, Facebook and Google+.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The sign-in, people, session and friend state is static, so each test resets it and
        // starts signed out with nothing loaded.
        GoogleApiClient.setSignedIn(false);
        People.reset();
        Session.reset();
        LocalGraph.reset();
        Robolectric.setupContentProvider(ContactsStubProvider.class, ContactsContract.AUTHORITY);
        prefs().edit().putBoolean("firstPopupSeen", true)
                .putBoolean("notificationSeen", true).putString("alarmSchedule", "2020.01.01 09:00:00").commit();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
    }

    /** Runs the main looper, waits for the AsyncTasks started so far, then runs what they posted. */
    private static void finishWork() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        FutureTask<Void> marker = new FutureTask<>(() -> null);
        // SERIAL_EXECUTOR runs tasks one at a time in submission order, so the marker finishes
        // only after every task queued before it. get throws a TimeoutException if that takes more
        // than ten seconds.
        AsyncTask.SERIAL_EXECUTOR.execute(marker);
        marker.get(10, TimeUnit.SECONDS);
        // The second idle delivers what those tasks posted back to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows of the birthdays table of the given type as "name|date|day-month-year|picture|extra". */
    private List<String> rows(String type, String extra) {
        SQLiteDatabase db = new BirthdaysDbHelper(app).getReadableDatabase();
        List<String> rows = new ArrayList<>();
        // extra is spliced in as a column name, so callers must pass one of the table's columns.
        // Ordering by name makes the row order match the expected lists.
        try (Cursor c = db.rawQuery("SELECT DISPLAY_NAME, BIRTHDAY_DATE, BIRTHDAY_DAY, BIRTHDAY_MONTH, BIRTHDAY_YEAR,"
                + " PICTURE_PATH, " + extra + " FROM birthdays WHERE TYPE = ? ORDER BY DISPLAY_NAME", new String[]{type})) {
            while (c.moveToNext()) {
                // Concatenation writes a SQL null as "null", and the expected lists read a missing
                // day, month or year as 0, so a dateless row shows "|null|0-0-0|".
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getInt(2) + "-" + c.getInt(3) + "-"
                        + c.getInt(4) + "|" + c.getString(5) + "|" + c.getString(6));
            }
        }
        db.close();
        return rows;
    }

    private String loadingMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the most recent dialog is the loading dialog; callers read its text after
        // the work is done and the dialog has closed.
        assertTrue(dialog instanceof LoadingDialog);
        return ((TextView) dialog.findViewById(R.id.loading_dialog_message)).getText().toString();
    }

    private static Dialog assertConnectionError(MainActivity activity, int message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConnectionErrorDialog);
        assertEquals(activity.getString(message), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void phonebookImportSavesContactsWithAMobileNumberAndUpdatesOnRepeat() throws Exception {
        ContentResolver resolver = app.getContentResolver();
        // Three provider contacts. The first has a number, an email and a full date, the second
        // has a number and a yearless "--MM-DD" birthday, and the third has no number. Only the
        // first two are expected in the table.
        ContactsStubProvider.addContact(resolver, 1, "ann", "com.google", "anna", "+1 555 0101", "anna@mail.org", "1990-05-17", true);
        ContactsStubProvider.addContact(resolver, 2, "ben", "com.google", "Ben", "+1 555 0102", null, "--07-04", false);
        ContactsStubProvider.addContact(resolver, 3, "carl", "com.google", "Carl", null, "carl@mail.org", "1980-01-02", false);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        MainActivity activity = launch();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        activity.findViewById(R.id.menu_row_phonebook_import).performClick();
        finishWork();
        assertEquals(activity.getString(R.string.toast_importing_contacts, "66"), loadingMessage());
        // Once finishWork returns, the loading dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<String> expected = List.of(
                "Anna|1990-05-17|17-5-1990|content://com.android.contacts/contacts/1/|anna@mail.org",
                "Ben|2012-7-4|4-7-2012|null|null");
        assertEquals(expected, rows("phone", "EMAIL"));
        assertEquals("2", text(activity, R.id.menu_phone_count));
        assertEquals(activity.getString(R.string.menu_import_status_done), text(activity, R.id.menu_phone_import_status_text));
        // A finished import schedules the alarm from the stored schedule.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        activity.findViewById(R.id.menu_row_phonebook_import).performClick();
        finishWork();
        // Importing again updates the same rows, so the table and the count still hold two
        // contacts.
        assertEquals(expected, rows("phone", "EMAIL"));
        assertEquals("2", text(activity, R.id.menu_phone_count));
    }

    @Test
    public void facebookImportNeedsAConnectionAndALoginThenSavesTheFriends() throws Exception {
        LocalGraph.addFriend("11", "Dora", "03/09/1985");
        LocalGraph.addFriend("12", "Emil", "12/24");
        LocalGraph.addFriend("13", "Fay", "");
        MainActivity activity = launch();
        View row = activity.findViewById(R.id.menu_row_facebook_import);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the row shows the Facebook connection error dialog instead of
        // importing. Its cancel button closes the dialog before the network is put back.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        row.performClick();
        assertConnectionError(activity, R.string.dialog_msg_facebook_connect_error).findViewById(R.id.btn_cancel).performClick();
        shadowOf(connectivity).setActiveNetworkInfo(online);

        row.performClick();
        // Online but without a Facebook session, the import only shows the not-logged-in toast.
        assertEquals(activity.getString(R.string.toast_not_logged_in), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.menu_button_fb_login).performClick();
        row.performClick();
        finishWork();
        assertEquals(activity.getString(R.string.dialog_loading_import, "66"), loadingMessage());
        // Facebook dates are month first, so "03/09/..." becomes day 9 of month 3. A yearless
        // "12/24" gets a year appended, an empty date saves a null date, and each picture path is
        // built from the friend's id.
        assertEquals(List.of(
                "Dora|03/09/1985|9-3-1985|https://graph.facebook.com/11/picture|11",
                "Emil|12/24/2012|24-12-2012|https://graph.facebook.com/12/picture|12",
                "Fay|null|0-0-0|https://graph.facebook.com/13/picture|13"), rows("facebook", "FACEBOOK_ID"));
        assertEquals("3", text(activity, R.id.menu_fb_count));
        assertEquals(activity.getString(R.string.menu_facebook_import_status_done), text(activity, R.id.menu_facebook_import_status_text));
        assertEquals(activity.getString(R.string.toast_import_complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void googleSignInThenImportThenSignOut() throws Exception {
        People.addPerson("g1", "Gina", "1975-11-30", "https://img/g1.png");
        People.addPerson("g2", "Hugo", null, null);
        MainActivity activity = launch();
        View row = activity.findViewById(R.id.menu_row_google_import);
        View signIn = activity.findViewById(R.id.sign_in_button);
        View signOut = activity.findViewById(R.id.sign_out_button);

        row.performClick();
        // Before sign-in, the row only shows the Google not-logged-in toast.
        assertEquals(activity.getString(R.string.toast_google_not_logged_in), ShadowToast.getTextOfLatestToast());

        // Backing out of the sign-in screen leaves the account signed out.
        signIn.performClick();
        Intent resolution = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The sign-in button starts a resolution activity for a result; answering RESULT_CANCELED
        // keeps the sign-in button shown.
        shadowOf(activity).receiveResult(resolution, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertEquals(View.GONE, signOut.getVisibility());

        signIn.performClick();
        resolution = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The client is marked signed in before the OK result arrives, and the idle lets the
        // activity swap the buttons.
        GoogleApiClient.setSignedIn(true);
        shadowOf(activity).receiveResult(resolution, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, signIn.getVisibility());
        assertEquals(View.VISIBLE, signOut.getVisibility());

        row.performClick();
        finishWork();
        assertEquals(activity.getString(R.string.dialog_loading_import, "50"), loadingMessage());
        assertEquals(List.of(
                "Gina|1975-11-30|30-11-1975|https://img/g1.png|g1",
                "Hugo|null|0-0-0||g2"), rows("google", "GOOGLE_ID"));
        assertEquals("2", text(activity, R.id.menu_g_plus_count));
        assertEquals(activity.getString(R.string.menu_google_plus_import_status_done), text(activity, R.id.menu_g_plus_import_status_text));
        assertEquals(activity.getString(R.string.toast_import_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("googleImportDone", false));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // After a successful import, losing the network makes the next click show the Google
        // connection error dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        row.performClick();
        assertConnectionError(activity, R.string.dialog_msg_google_connect_error);

        signOut.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertEquals(View.GONE, signOut.getVisibility());
    }

    @Test
    public void aGoogleImportEndingAfterTheScreenTurnedStillSaves() throws Exception {
        People.addPerson("g1", "Gina", "1975-11-30", null);
        GoogleApiClient.setSignedIn(true);
        ActivityController<MainActivity> main = MainActivityTest.start();
        main.get().findViewById(R.id.menu_row_google_import).performClick();
        // The activity is recreated after the import was started and before finishWork delivers
        // its results.
        main.recreate();
        finishWork();
        assertEquals(List.of("Gina|1975-11-30|30-11-1975||g1"), rows("google", "GOOGLE_ID"));
    }

    @Test
    public void yearlessDatesKeepTheLeapDayAndNoDateSavesZeros() {
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        db.open();
        // Calls the adapter directly. An empty date stores an empty BIRTHDAY_DATE with zero parts.
        // The phonebook's "--02-29" and the Facebook "02-29" both keep day 29 of month 2 by taking
        // a leap year.
        db.savePhoneContact("ida", "Ida", "1", null, "", null, true);
        db.savePhoneContact("jon", "Jon", "2", null, "--02-29", null, true);
        db.saveFacebookContact("21", "Kim", "02-29", "pic", true);
        db.close();
        assertEquals(List.of("Ida||0-0-0|null|ida", "Jon|2012-2-29|29-2-2012|null|jon"), rows("phone", "PHONEBOOK_ID"));
        // The Facebook date is stored month first with slashes, while the phonebook date is stored
        // as year-month-day.
        assertEquals(List.of("Kim|02/29/2012|29-2-2012|pic|21"), rows("facebook", "FACEBOOK_ID"));
    }

    @Test
    public void aRepeatedImportUpdatesTheRowOfTheSameId() {
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        db.open();
        db.savePhoneContact("ann", "Anna", "1", null, "1990-05-17", null, true);
        // The same id is saved twice; the second save replaces the name, number, email and picture
        // of the existing row instead of adding a new row.
        db.savePhoneContact("ann", "Anna B", "2", "a@mail.org", "--05-18", null, true);
        db.saveFacebookContact("11", "Dora", "03/09/1985", "p1", true);
        // An empty Facebook date or a null Google date on the second save leaves the earlier date
        // in place. The phonebook's new yearless date replaces the old one.
        db.saveFacebookContact("11", "Dora B", "", "p2", true);
        db.saveGoogleContact("g1", "Gina", "1975-11-30", "i1", true);
        db.saveGoogleContact("g1", "Gina B", null, "i2", true);
        db.close();
        assertEquals(List.of("Anna B|2012-5-18|18-5-2012|null|a@mail.org"), rows("phone", "EMAIL"));
        assertEquals(List.of("Dora B|03/09/1985|9-3-1985|p2|11"), rows("facebook", "FACEBOOK_ID"));
        assertEquals(List.of("Gina B|1975-11-30|30-11-1975|i2|g1"), rows("google", "GOOGLE_ID"));
    }

    @Test
    public void doneFlagsShowOnLaunchAndTheOldPhonebookIsDroppedOnlyOnce() throws Exception {
        // Facebook and Google are marked done, the phonebook flag is not, and an old phonebook row
        // exists before launch.
        prefs().edit().putBoolean("facebookImportDone", true).putBoolean("googleImportDone", true).commit();
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        db.open();
        db.savePhoneContact("old", "Old", "9", null, "", null, true);
        db.close();
        ContactsStubProvider.addContact(app.getContentResolver(), 1, "ann", "com.google", "Anna", "1", null, null, false);
        MainActivity activity = launch();
        // Launch shows the update-phonebook text for the phonebook and the done text for the other
        // two sources.
        assertEquals(activity.getString(R.string.menu_update_phonebook), text(activity, R.id.menu_phone_import_status_text));
        assertEquals(activity.getString(R.string.menu_facebook_import_status_done), text(activity, R.id.menu_facebook_import_status_text));
        assertEquals(activity.getString(R.string.menu_google_plus_import_status_done), text(activity, R.id.menu_g_plus_import_status_text));

        activity.findViewById(R.id.menu_row_phonebook_import).performClick();
        finishWork();
        // The first import after launch removed the old row and saved only the provider's contact.
        assertEquals(List.of("Anna||0-0-0|null|ann"), rows("phone", "PHONEBOOK_ID"));
        db.open();
        // The old row is saved again; the second import keeps it, so the drop happens only once.
        db.savePhoneContact("old", "Old", "9", null, "", null, true);
        db.close();
        activity.findViewById(R.id.menu_row_phonebook_import).performClick();
        finishWork();
        assertEquals(List.of("Anna||0-0-0|null|ann", "Old||0-0-0|null|old"), rows("phone", "PHONEBOOK_ID"));
    }
}
