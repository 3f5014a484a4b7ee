/*
 * Checks the action buttons on each row of today's birthday list. Each test saves contacts born
 * today through BirthdaysDbAdapter and opens DailyBirthdaysListActivity for today. It then clicks
 * the buttons of a row's actions_row by position and inspects the started intents, the chooser
 * dialog, the posted Facebook message or the toast. The @Before method makes call and mailto
 * intents resolvable and installs the contacts provider. The @After method resets the Facebook
 * session and LocalGraph, so logins and posts do not carry over.
 */
package com.renteTix.birthdays;

import static com.renteTix.birthdays.CalendarTest.idle;
import static com.renteTix.birthdays.CalendarTest.rowView;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import com.android.contacts.stub.ContactsStubProvider;
import com.facebook.LocalGraph;
import com.facebook.Session;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.ui.activities.DailyBirthdaysListActivity;
import com.renteTix.birthdays.ui.dialogs.SendMessageChooserDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The actions each contact of a day's birthdays list offers.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyBirthdaysTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Calendar today = Calendar.getInstance();
    /**
     * Today's day and month as "dd-mm-", with Calendar.MONTH shifted up from zero-based. On day 5
     * of month 3 it is "05-03-", and appending a year gives the day-month-year form that
     * saveAddedContact receives.
     */
    private final String date = String.format("%02d-%02d-", today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1);

    /** A phone that can call and has an email app. */
    @Before
    public void phone() {
        PackageManager pm = app.getPackageManager();
        // Registers handlers with the package manager so tel: and mailto: intents resolve on this
        // test device.
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        addHandler(new Intent(Intent.ACTION_CALL, Uri.parse("tel:")), "dialer");
        addHandler(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), "mail");
        Robolectric.setupContentProvider(ContactsStubProvider.class, ContactsContract.AUTHORITY);
    }

    @After
    public void logOut() {
        // Clears the session opened in the share test and any posts LocalGraph recorded.
        Session.reset();
        LocalGraph.reset();
    }

    @Test
    public void callMessageAndEmailGoToTheContactsNumberAndAddress() {
        BirthdaysDbAdapter db = db();
        db.saveAddedContact("Anna", "+1 555 0100", "anna@example.com", date + today.get(Calendar.YEAR), "", 0);
        db.close();
        Activity list = openToday();
        // Row 0 is the only contact saved in this test; its actions_row holds call, message and
        // email in that order.
        ViewGroup actions = (ViewGroup) rowView(list, 0).findViewById(R.id.actions_row);
        assertEquals(list.getString(R.string.is_born) + " " + date + today.get(Calendar.YEAR),
                MainActivityTest.text(list, R.id.detail_text));
        // A contact with a number and an email shows the extra actions row; the share test expects
        // it GONE for a contact without them.
        assertEquals(View.VISIBLE, rowView(list, 0).findViewById(R.id.more_actions_row).getVisibility());

        actions.getChildAt(0).performClick();
        Intent call = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+1 555 0100", call.getDataString());

        actions.getChildAt(1).performClick();
        assertEquals("sms:+1 555 0100", shadowOf(list).getNextStartedActivity().getDataString());

        actions.getChildAt(2).performClick();
        // The email button starts a chooser; the mail intent itself sits in the chooser's
        // EXTRA_INTENT.
        Intent email = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"anna@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(list.getString(R.string.email_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(list.getString(R.string.speaker_message), email.getStringExtra(Intent.EXTRA_TEXT));

        // With WhatsApp installed, a number on a local contact with no account type opens the SMS.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        // Adds the same number, written without spaces, to the contacts provider with a null
        // account type; the message button still goes straight to the SMS intent.
        ContactsStubProvider.addContact(app.getContentResolver(), 5, "anna", null, "Anna",
                "+15550100", null, null, false);
        actions.getChildAt(1).performClick();
        assertEquals("sms:+1 555 0100", shadowOf(list).getNextStartedActivity().getDataString());

        // With the number on a WhatsApp account too, the chooser comes first.
        ContactsStubProvider.addContact(app.getContentResolver(), 5, "anna", "com.whatsapp", "Anna",
                "+15550100", null, null, false);
        actions.getChildAt(1).performClick();
        // Runs the main looper so the chooser dialog is shown before it is inspected.
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SendMessageChooserDialog);
        // Picking SMS in the chooser leads to the same sms: intent as the direct path.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_send_message_chooser_dialog_sms).performClick();
        assertEquals("sms:+1 555 0100", shadowOf(list).getNextStartedActivity().getDataString());
    }

    @Test
    public void sharesGoToFacebookGooglePlusAndOtherAppsAndOnlyPossibleActionsAreOffered() {
        BirthdaysDbAdapter db = db();
        // A merged contact with Facebook id 1234 and Google id g-7, born today forty years ago,
        // with the date given as year-month-day. The added contact saved next has no number, email
        // or ids.
        db.saveMergedContact("1234", "g-7", "Carl", String.format("%d-%02d-%02d", today.get(Calendar.YEAR) - 40,
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), "", "", "", 0);
        db.saveAddedContact("Dora", "", "", date + (today.get(Calendar.YEAR) - 4), "", 0);
        db.close();
        // Opens an active Facebook session before the list is built; the first button's post then
        // lands in LocalGraph.
        Session.openActiveSession();
        Activity list = openToday();
        ViewGroup actions = (ViewGroup) rowView(list, 0).findViewById(R.id.actions_row);
        // This contact gets three actions: a Facebook post, a Google+ share and sharing the app
        // through a chooser.
        assertEquals(3, actions.getChildCount());
        assertEquals(View.GONE, rowView(list, 0).findViewById(R.id.more_actions_row).getVisibility());

        actions.getChildAt(0).performClick();
        // The post completes through the main looper, so the idle lets its toast appear before the
        // checks.
        idle();
        assertEquals("1234", LocalGraph.getPosts().get(0).getString("to"));
        assertEquals(list.getString(R.string.message_shared), ShadowToast.getTextOfLatestToast());

        // Both shares show the same toast text, so clearing it makes the next check match only the
        // Google+ result.
        ShadowToast.reset();
        actions.getChildAt(1).performClick();
        ShadowActivity.IntentForResult share = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(998, share.requestCode);
        assertEquals("g-7", share.intent.getStringArrayListExtra("recipient_ids").get(0));
        // Sending RESULT_OK back for the share request is what makes the activity show the shared
        // toast.
        shadowOf(list).receiveResult(share.intent, Activity.RESULT_OK, null);
        assertEquals(list.getString(R.string.message_shared), ShadowToast.getTextOfLatestToast());

        actions.getChildAt(2).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The hashtag is speaker_subject with its spaces removed: a subject "Happy Birthday" would
        // give "#HappyBirthday".
        String hashtag = list.getString(R.string.speaker_subject).replace(" ", "");
        assertEquals(list.getString(R.string.speaker_message) + " #" + hashtag,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Dora has no number, email, Facebook or Google id: only sharing the app is offered.
        assertEquals(1, ((ViewGroup) rowView(list, 1).findViewById(R.id.actions_row)).getChildCount());
    }

    private Activity openToday() {
        // The list takes its day as text in "dd MMMM yyyy" form. SimpleDateFormat formats it with
        // the default locale, so the month name follows that locale.
        String passed = new SimpleDateFormat("dd MMMM yyyy").format(today.getTime());
        Activity list = Robolectric.buildActivity(DailyBirthdaysListActivity.class,
                DailyBirthdaysListActivity.createIntent(app, passed)).setup().get();
        // Idles the main looper so that rows loaded after setup are in the list before rowView
        // reads them.
        idle();
        return list;
    }

    private BirthdaysDbAdapter db() {
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        // The caller must close the returned adapter after saving, as each test does before
        // opening the list.
        db.open();
        return db;
    }

    private void addHandler(Intent intent, String name) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "com.example." + name;
        handler.activityInfo.name = "Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, handler);
    }
}
