/*
 * Robolectric tests for the contact flows: adding a contact, searching the two tabbed lists (with
 * and without a birthday), viewing, editing, deleting, choosing a photo from the gallery or
 * camera, and merging. Some tests also call BirthdaysDbAdapter queries directly. Each test seeds
 * the database, opens each screen with Robolectric.buildActivity on the intent the previous screen
 * started, and checks the stored result through all(). Search filtering and image loading finish
 * on other threads. For that reason await polls a condition while advancing the main looper, and
 * settle is used where the expected outcome is that nothing changes.
 */
package com.renteTix.birthdays;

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
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.media.stub.MediaStubProvider;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactListType;
import com.renteTix.birthdays.ui.activities.AddContactActivity;
import com.renteTix.birthdays.ui.activities.MergeActivity;
import com.renteTix.birthdays.ui.activities.SearchActivity;
import com.renteTix.birthdays.ui.activities.ViewEditContactActivity;
import com.renteTix.birthdays.ui.dialogs.AddPictureDialog;
import com.renteTix.birthdays.ui.dialogs.DeleteContactDialog;
import com.renteTix.birthdays.ui.dialogs.LongClickOptionsDialog;
import com.renteTix.birthdays.ui.dialogs.MergeContactsDialog;
import com.renteTix.birthdays.ui.views.IndexedBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Contacts: add, search, view, edit, delete, photo and merge, each from its start.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * This is set again before each test, because Robolectric gives every test a fresh
     * application.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both first-launch flags and an alarmSchedule value are committed synchronously before
        // any screen reads them.
        app.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("firstPopupSeen", true).putBoolean("notificationSeen", true)
                .putString("alarmSchedule", "2020.01.01 09:00:00").commit();
    }

    /**
     * The adapter is returned open, and the caller must close it.
     */
    private BirthdaysDbAdapter open() {
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        db.open();
        return db;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAddRowSavesANamedBirthdayAndCountsIt() {
        ActivityController<MainActivity> main = MainActivityTest.start();
        // The add row's counter starts at zero because the database is empty.
        assertEquals("0", MainActivityTest.text(main.get(), R.id.menu_add_birthday_count));
        main.get().findViewById(R.id.menu_row_add_birthday).performClick();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AddContactActivity.class.getName(), started.getComponent().getClassName());
        // The main screen is stopped while the add screen runs, so the restart below makes it
        // reload its count.
        main.pause().stop();

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // No alarm is scheduled before a contact exists. This makes the later non-null alarm a
        // result of the save.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        AddContactActivity add = Robolectric.buildActivity(AddContactActivity.class, started).setup().get();
        EditText email = (EditText) add.findViewById(R.id.et_activity_contact_detail_email);
        // An empty name and an address with no domain must both be rejected. The screen should
        // show an error on each field and stay open.
        email.setText("anna@");
        assertTrue(shadowOf(add).clickMenuItem(R.id.action_done));
        assertNotNull(((EditText) add.findViewById(R.id.et_activity_contact_detail_name)).getError());
        assertNotNull(email.getError());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_activity_contact_detail_name)).setText("Anna");
        ((EditText) add.findViewById(R.id.et_activity_contact_detail_phone)).setText("555123");
        email.setText("anna@example.com");
        // The day is stepped up, and the month down, until they read 17 and May. This works
        // whatever values the pickers start at.
        while (!"17".equals(MainActivityTest.text(add, R.id.tv_activity_contact_detail_date_day))) {
            add.findViewById(R.id.iv_activity_contact_detail_day_plus).performClick();
        }
        while (!"May".equals(MainActivityTest.text(add, R.id.tv_activity_contact_detail_date_month))) {
            add.findViewById(R.id.iv_activity_contact_detail_month_minus).performClick();
        }
        ((EditText) add.findViewById(R.id.et_activity_contact_detail_date_year)).setText("1990");
        assertTrue(shadowOf(add).clickMenuItem(R.id.action_done));
        // With valid fields, done saves the contact and closes the screen.
        assertTrue(add.isFinishing());

        Contact anna = all().get(0);
        assertEquals("Anna", anna.getDisplayName());
        // The date is stored as dd-MM-yyyy, and the day is also available as a number.
        assertEquals("17-05-1990", anna.getBirthdayDate());
        assertEquals(17, anna.getBirthdayDay());
        assertEquals("555123", anna.getPhoneNumber());
        assertEquals("anna@example.com", anna.getEmail());
        // Saving a contact with a birthday schedules an alarm.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        main.restart().start().resume();
        idle();
        assertEquals("1", MainActivityTest.text(main.get(), R.id.menu_add_birthday_count));
    }

    @Test
    public void searchFiltersFromThreeLettersClearsAddsAndDeletesOnLongPress() throws Exception {
        // Three contacts have a birthday, and the merged Carl has none. That is why the search is
        // opened expecting 3 and 1.
        BirthdaysDbAdapter db = open();
        db.saveAddedContact("Anna", "", "", "17-05-1990", "", 1);
        db.saveAddedContact("Annabel", "", "", "02-03-1985", "", 0);
        db.saveAddedContact("Ben", "", "", "01-01-1980", "", 0);
        db.saveMergedContact("0", "", "Carl", "", "", "", "", 0);
        db.close();
        SearchActivity search = openSearch(3, 1);

        // The first child of the tab layout is the strip holding one view per tab, so two children
        // means two tabs.
        ViewGroup strip = (ViewGroup) ((ViewGroup) search.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals(2, strip.getChildCount());
        // The indexed bar sits next to the list in the same parent. Its second letter is B because
        // the names start with A and B.
        IndexedBar bar = (IndexedBar) ((View) list(search, true).getParent()).findViewById(R.id.fragment_search_indexed_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("B", ((TextView) bar.getChildAt(1)).getText().toString());

        EditText input = (EditText) search.findViewById(R.id.search_input);
        // Three letters trigger filtering. The match is a substring, so "nab" finds Annabel but
        // not Anna.
        input.setText("nab");
        await(() -> list(search, true).getAdapter().getCount() == 1);
        assertEquals("Annabel", ((Contact) list(search, true).getAdapter().getItem(0)).getDisplayName());

        int right = input.getRight();
        // An ACTION_UP at the input's right edge clears the text. The full list of three then
        // returns.
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, right - 1, 5, 0));
        assertEquals("", input.getText().toString());
        await(() -> list(search, true).getAdapter().getCount() == 3);

        ListView wrapped = list(search, true).getWrappedList();
        // The long-press listener is called directly at position 2, which is Ben in the restored
        // list. A null row view is enough for this.
        wrapped.getOnItemLongClickListener().onItemLongClick(wrapped, null, 2, 2);
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options instanceof LongClickOptionsDialog);
        options.findViewById(R.id.view_contact_options_menu_delete).performClick();
        // Delete first reveals a confirm layout, and only the second button removes the contact.
        assertEquals(View.VISIBLE, options.findViewById(R.id.view_contact_options_menu_confirm_layout).getVisibility());
        options.findViewById(R.id.view_contact_options_menu_confirm_delete_button).performClick();
        idle();
        assertEquals(2, list(search, true).getAdapter().getCount());
        db.open();
        // Nothing is left on day 1 of month 1, which was Ben's birthday.
        assertTrue(db.getContactsOnDate(1, 1, false).isEmpty());
        // Dora is written straight to the database. The list shows her only after the RESULT_OK
        // below makes it reload.
        db.saveAddedContact("Dora", "", "", "05-06-1970", "", 0);
        db.close();

        assertTrue(shadowOf(search).clickMenuItem(R.id.action_add_contact));
        Intent add = shadowOf(search).getNextStartedActivity();
        assertEquals(AddContactActivity.class.getName(), add.getComponent().getClassName());
        shadowOf(search).receiveResult(add, Activity.RESULT_OK, null);
        // The count is Anna, Annabel and Dora, since Ben was deleted.
        await(() -> list(search, true).getAdapter().getCount() == 3);
    }

    @Test
    public void viewShowsHintsEditSavesTheDateAndAlarmAndDeleteRemoves() throws Exception {
        BirthdaysDbAdapter db = open();
        db.saveMergedContact("0", "", "Carl", "", "", "", "", 0);
        db.close();
        // Carl has no birthday, so he is the only row, and he is in the without-birthday list.
        SearchActivity search = openSearch(0, 1);
        list(search, false).getWrappedList().performItemClick(null, 0, 0);
        Intent view = shadowOf(search).getNextStartedActivity();
        ActivityController<ViewEditContactActivity> controller =
                Robolectric.buildActivity(ViewEditContactActivity.class, view).setup();
        ViewEditContactActivity screen = controller.get();

        EditText name = (EditText) screen.findViewById(R.id.name_edit);
        EditText phone = (EditText) screen.findViewById(R.id.nick_name_edit);
        EditText email = (EditText) screen.findViewById(R.id.email_edit);
        // In view mode the name cannot be edited. The empty phone and email fields show their hint
        // strings as text, and a label offers to add a date.
        assertFalse(name.isEnabled());
        assertEquals("Carl", name.getText().toString());
        assertEquals(screen.getString(R.string.add_nickname_hint), phone.getText().toString());
        assertEquals(screen.getString(R.string.add_email_hint), email.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_date_label).getVisibility());
        assertNotNull(shadowOf(screen).getOptionsMenu().findItem(R.id.menu_edit));

        shadowOf(screen).clickMenuItem(R.id.menu_edit);
        idle();
        // Turning the phone while editing keeps the edit fields, not the view mode's hints.
        screen = controller.recreate().get();
        name = (EditText) screen.findViewById(R.id.name_edit);
        phone = (EditText) screen.findViewById(R.id.nick_name_edit);
        email = (EditText) screen.findViewById(R.id.email_edit);
        assertTrue(name.isEnabled());
        assertEquals("", email.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.date_layout).getVisibility());
        assertNotNull(shadowOf(screen).getOptionsMenu().findItem(R.id.menu_done));
        name.setText("");
        email.setText("carla@");
        shadowOf(screen).clickMenuItem(R.id.menu_done);
        // As on the add screen, an empty name and an incomplete email each get an error, and the
        // screen stays open.
        assertNotNull(name.getError());
        assertNotNull(email.getError());
        assertFalse(screen.isFinishing());

        name.setText("Carla");
        email.setText("carla@example.com");
        phone.setText("555");
        // A contact with no birthday starts editing at today's date. One minus-year click
        // therefore gives today's day and month one year back, as asserted after the save.
        screen.findViewById(R.id.minus_year_arrow).performClick();
        screen.findViewById(R.id.alarm_switch).performClick();
        assertEquals(screen.getString(R.string.alarm_same_day), MainActivityTest.text(screen, R.id.alarm_time_text));
        screen.findViewById(R.id.alarm_layout).performClick();
        // The alarm choices appear in a popup after a short delay. Advancing the looper clock 250
        // ms lets it show before its content is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_popup_alarm_one_week).performClick();
        assertEquals(screen.getString(R.string.alarm_5_days_before), MainActivityTest.text(screen, R.id.alarm_time_text));
        shadowOf(screen).clickMenuItem(R.id.menu_done);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, -1);
        Contact saved = all().get(0);
        assertEquals("Carla", saved.getDisplayName());
        assertEquals("555", saved.getPhoneNumber());
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(date.getTime()), saved.getBirthdayDate());
        // 3 is the value this screen stores for the alarm option chosen above.
        assertEquals(3, saved.getAlarmEnabled());
        shadowOf(search).receiveResult(view, Activity.RESULT_OK, null);
        // Carla now has a birthday, so the reloaded with-birthday list holds one row.
        await(() -> list(search, true).getAdapter().getCount() == 1);

        screen = Robolectric.buildActivity(ViewEditContactActivity.class,
                ViewEditContactActivity.createIntent(search, saved, "view")).setup().get();
        shadowOf(screen).clickMenuItem(R.id.menu_delete);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof DeleteContactDialog);
        ask.findViewById(R.id.btn_confirm).performClick();
        // Confirming the dialog deletes the contact, and the screen finishes with RESULT_OK so the
        // caller can reload.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(all().isEmpty());
    }

    @Test
    public void editPhotoPicksFromTheGalleryRemovesItAndTellsOfNoCamera() throws Exception {
        BirthdaysDbAdapter db = open();
        db.saveAddedContact("Anna", "", "", "17-05-1990", "", 0);
        db.close();
        SearchActivity search = openSearch(1, 0);
        ListView wrapped = list(search, true).getWrappedList();
        // The long-press options menu's edit entry opens the screen already in edit mode.
        wrapped.getOnItemLongClickListener().onItemLongClick(wrapped, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_contact_options_menu_edit).performClick();
        ViewEditContactActivity screen = Robolectric.buildActivity(ViewEditContactActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();

        // Without a camera feature the first option cannot take a picture. The screen shows a
        // toast instead of starting an activity.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        screen.findViewById(R.id.photo_edit_button).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof AddPictureDialog);
        // The remove option is hidden while the contact has no picture.
        assertEquals(View.GONE, choice.findViewById(R.id.third_option).getVisibility());
        choice.findViewById(R.id.first_option).performClick();
        assertEquals(app.getString(R.string.no_camera_available_message), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.photo_edit_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.second_option).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(app.getCacheDir(), "anna.png");
        // A real 4x4 PNG is written so that the picked URI can be decoded and shown.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageView shown = (ImageView) screen.findViewById(R.id.photo);
        // The picture loads off the main thread, so the test polls until the ImageView has a
        // drawable.
        await(() -> shown.getDrawable() != null);
        shadowOf(screen).clickMenuItem(R.id.menu_done);
        Contact saved = all().get(0);
        // The stored path is the picked file URI's string, "file:" followed by the absolute path.
        assertEquals("file:" + photo.getAbsolutePath(), saved.getPicturePath());

        screen = Robolectric.buildActivity(ViewEditContactActivity.class,
                ViewEditContactActivity.createIntent(search, saved, "edit")).setup().get();
        screen.findViewById(R.id.photo_edit_button).performClick();
        choice = ShadowDialog.getLatestDialog();
        // Once a picture is saved, the third option is shown, and choosing it clears the stored
        // path.
        assertEquals(View.VISIBLE, choice.findViewById(R.id.third_option).getVisibility());
        choice.findViewById(R.id.third_option).performClick();
        shadowOf(screen).clickMenuItem(R.id.menu_done);
        assertTrue(TextUtils.isEmpty(all().get(0).getPicturePath()));
    }

    @Test
    public void editPhotoTakesAPictureWithTheCamera() throws Exception {
        // A stub provider is registered under the media store authority, so content URIs the
        // screen creates there can be opened by the test.
        Robolectric.setupContentProvider(MediaStubProvider.class, MediaStore.AUTHORITY);
        BirthdaysDbAdapter db = open();
        db.saveAddedContact("Anna", "", "", "17-05-1990", "", 0);
        db.close();
        ViewEditContactActivity screen = Robolectric.buildActivity(ViewEditContactActivity.class,
                ViewEditContactActivity.createIntent(app, all().get(0), "edit")).setup().get();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Capture intents resolve only to an activity that declares ACTION_IMAGE_CAPTURE with the
        // DEFAULT category. That is why the filter carries both.
        packages.setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ComponentName camera = new ComponentName("org.example.camera", "org.example.camera.Capture");
        packages.addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(camera, capture);

        screen.findViewById(R.id.photo_edit_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.first_option).performClick();
        // The camera writes its picture through the URI it is given and returns RESULT_OK.
        Intent shot = shadowOf(screen).getNextStartedActivity();
        // The test plays the camera: it writes a JPEG through the output URI the screen put in the
        // intent, then returns RESULT_OK.
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null);
        shadowOf(screen).clickMenuItem(R.id.menu_done);
        String path = all().get(0).getPicturePath();
        assertTrue(path.startsWith("file:"));
        // The saved path is a file URI whose file decodes as an image. This shows the captured
        // picture was stored as a readable file.
        assertNotNull(BitmapFactory.decodeFile(Uri.parse(path).getPath()));
    }

    @Test
    public void mergeWithASuggestionSavesTheChosenFieldsAndClosesTheEditScreen() throws Exception {
        BirthdaysDbAdapter db = open();
        // Anna has the birthday and phone, and Anna Smith has the email. Ben is unrelated, so the
        // merge must take fields from both sides and leave him out.
        db.saveAddedContact("Anna", "555", "", "17-05-1990", "", 1);
        db.saveMergedContact("0", "", "Anna Smith", "", "", "anna@example.com", "", 0);
        db.saveAddedContact("Ben", "", "", "01-01-1980", "", 0);
        db.close();
        SearchActivity search = openSearch(2, 1);
        ListView wrapped = list(search, true).getWrappedList();
        wrapped.getOnItemLongClickListener().onItemLongClick(wrapped, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_contact_options_menu_edit).performClick();
        ActivityController<ViewEditContactActivity> edit = Robolectric.buildActivity(ViewEditContactActivity.class,
                shadowOf(search).getNextStartedActivity()).setup();
        assertTrue(shadowOf(edit.get()).clickMenuItem(R.id.menu_merge_with));
        Intent mergeIntent = shadowOf(edit.get()).getNextStartedActivity();
        // The edit screen is paused while the merge screen runs for its result.
        edit.pause();

        MergeActivity showAll = Robolectric.buildActivity(MergeActivity.class, mergeIntent).setup().get();
        idle();
        ((View) showAll.findViewById(R.id.header_title).getParent()).performClick();
        idle();
        ListView others = ((StickyListHeadersListView) showAll.findViewById(R.id.contact_list)).getWrappedList();
        assertEquals(2, others.getCount());

        // A second merge screen is built from the same intent to check the default view, which
        // lists only suggestions.
        MergeActivity merge = Robolectric.buildActivity(MergeActivity.class, mergeIntent).setup().get();
        idle();
        ListView suggested = ((StickyListHeadersListView) merge.findViewById(R.id.contact_list)).getWrappedList();
        // Ben is not similar to Anna, so he is not suggested. rowOf gives -1 when no row matches.
        assertEquals(-1, rowOf(suggested, "Ben"));
        int row = rowOf(suggested, "Anna Smith");
        suggested.performItemClick(suggested.getChildAt(row), row, row);
        idle();
        assertEquals("Anna Smith", MainActivityTest.text(merge, R.id.second_name_text));
        merge.findViewById(R.id.second_name_checkbox).performClick();
        // Picking the second name unchecks the first. The birthday and phone stay checked, so
        // those fields come from the first contact.
        assertFalse(((CheckBox) merge.findViewById(R.id.first_name_checkbox)).isChecked());
        assertTrue(((CheckBox) merge.findViewById(R.id.birthday_checkbox)).isChecked());
        assertTrue(((CheckBox) merge.findViewById(R.id.phone_checkbox_alt)).isChecked());
        assertTrue(shadowOf(merge).clickMenuItem(R.id.action_done));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof MergeContactsDialog);
        ask.findViewById(R.id.view_merge_contacts_dialog_merge_button).performClick();
        // Confirming the merge dialog shows a success toast and finishes with RESULT_OK.
        assertEquals(app.getString(R.string.toast_merging_success), ShadowToast.getTextOfLatestToast());
        assertTrue(merge.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(merge).getResultCode());

        List<Contact> contacts = all();
        // The two merged contacts become one row, which leaves it and Ben.
        assertEquals(2, contacts.size());
        Contact merged = contacts.get(0);
        assertEquals("Anna Smith", merged.getDisplayName());
        assertEquals("17-05-1990", merged.getBirthdayDate());
        assertEquals("555", merged.getPhoneNumber());
        // The merged row keeps Anna's birthday and phone and takes the chosen name and the email
        // from Anna Smith.
        assertEquals("anna@example.com", merged.getEmail());
        shadowOf(edit.get()).receiveResult(mergeIntent, Activity.RESULT_OK, null);
        // The merge result closes the edit screen too, passing RESULT_OK back to its own caller.
        assertTrue(edit.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit.get()).getResultCode());
    }

    @Test
    public void searchFiltersOnlyFromThreeLettersAndIgnoresCase() throws Exception {
        BirthdaysDbAdapter db = open();
        db.saveAddedContact("Anna", "", "", "17-05-1990", "", 0);
        db.saveAddedContact("Ben", "", "", "01-01-1980", "", 0);
        db.close();
        // The search is opened straight from its intent, so the test only waits for the
        // with-birthday list to hold both contacts.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(app)).setup().get();
        await(() -> list(search, true) != null && list(search, true).getAdapter().getCount() == 2);
        EditText input = (EditText) search.findViewById(R.id.search_input);

        input.setText("Be");
        // Two letters do not filter, so settle is used instead of await: the expected result is
        // that nothing changes.
        settle();
        assertEquals(2, list(search, true).getAdapter().getCount());
        // The match ignores case.
        input.setText("bEN");
        await(() -> list(search, true).getAdapter().getCount() == 1);
        // Dropping below three letters leaves the last filter in place instead of going back to
        // the full list.
        input.setText("An");
        settle();
        assertEquals("Ben", ((Contact) list(search, true).getAdapter().getItem(0)).getDisplayName());
        // Clearing the input completely does restore the full list.
        input.setText("");
        await(() -> list(search, true).getAdapter().getCount() == 2);
    }

    @Test
    public void aTapOrLongPressActsOnTheContactInTheRowShown() throws Exception {
        BirthdaysDbAdapter db = open();
        db.saveAddedContact("Alma Svensson", "", "", "17-05-1990", "", 0);
        db.saveAddedContact("Bengt Lindberg", "", "", "01-01-1980", "", 0);
        db.saveAddedContact("Berit Holmberg", "", "", "02-03-1985", "", 0);
        db.saveMergedContact("0", "", "Carl", "", "", "", "", 0);
        db.close();
        SearchActivity search = openSearch(3, 1);
        EditText input = (EditText) search.findViewById(R.id.search_input);

        input.setText("be");
        // "be" is too short to filter, so row 0 is still Alma Svensson, and tapping it must open
        // her.
        settle();
        list(search, true).getWrappedList().performItemClick(null, 0, 0);
        Contact opened = shadowOf(search).getNextStartedActivity().getParcelableExtra("KEY_CONTACT");
        assertEquals("Alma Svensson", opened.getDisplayName());

        input.setText("berg");
        // "berg" matches Lindberg and Holmberg, so the filtered row 0 is Bengt Lindberg.
        await(() -> list(search, true).getAdapter().getCount() == 2);
        ListView wrapped = list(search, true).getWrappedList();
        wrapped.getOnItemLongClickListener().onItemLongClick(wrapped, null, 0, 0);
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals("Bengt Lindberg", ((TextView) options.findViewById(R.id.view_contact_options_menu_title)).getText().toString());
        options.findViewById(R.id.view_contact_options_menu_delete).performClick();
        options.findViewById(R.id.view_contact_options_menu_confirm_delete_button).performClick();
        idle();
        wrapped = list(search, true).getWrappedList();
        // After the delete the list reloads. The dialog for row 0 must name whichever contact is
        // now shown there.
        wrapped.getOnItemLongClickListener().onItemLongClick(wrapped, null, 0, 0);
        TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.view_contact_options_menu_title);
        assertEquals(((Contact) wrapped.getItemAtPosition(0)).getDisplayName(), title.getText().toString());
    }

    @Test
    public void updateContactByIdRewritesOneRowFromAStrictDayFirstDate() {
        BirthdaysDbAdapter db = open();
        db.saveAddedContact("Anna", "1", "", "17-05-1990", "", 0);
        db.saveAddedContact("Ben", "2", "", "01-01-1980", "", 0);
        int anna = db.getContactsOnDate(17, 5, false).get(0).getId();
        // A valid leap day is stored whole and split into day 29, month 2 and year 1996.
        db.updateContactById("Anna B", "3", "a@b.co", "29-02-1996", anna, "file:/a.png", 2);
        // An impossible day-first date leaves the row as the first update left it, as the asserts
        // below show.
        db.updateContactById("Bad", "4", "", "30-02-1996", anna, "", 0);
        db.close();

        Contact updated = all().get(0);
        assertEquals("Anna B", updated.getDisplayName());
        assertEquals("3", updated.getPhoneNumber());
        assertEquals("29-02-1996", updated.getBirthdayDate());
        assertEquals(29, updated.getBirthdayDay());
        assertEquals(2, updated.getBirthdayMonth());
        assertEquals(1996, updated.getBirthdayYear());
        assertEquals("file:/a.png", updated.getPicturePath());
        assertEquals(2, updated.getAlarmEnabled());
        // Only the row with the given id changes, and Ben keeps his values.
        assertEquals("Ben", all().get(1).getDisplayName());
        assertEquals("2", all().get(1).getPhoneNumber());
    }

    @Test
    public void similarNamesMatchTheFirstWordAnywhereInOtherNames() {
        BirthdaysDbAdapter db = open();
        db.saveAddedContact("Anna Smith", "", "", "17-05-1990", "", 0);
        db.saveAddedContact("Joanna Brown", "", "", "01-01-1980", "", 0);
        db.saveAddedContact("anna", "", "", "02-01-1980", "", 0);
        db.saveAddedContact("Smith", "", "", "03-01-1980", "", 0);
        Contact anna = db.getContactsOnDate(17, 5, false).get(0);
        // The first word, "Anna", is matched anywhere in other names and regardless of case. This
        // finds "anna" and "Joanna Brown" but not Smith, and the contact itself is excluded.
        List<Contact> similar = db.getContactsWithSimilarName(anna);
        db.close();

        assertEquals(2, similar.size());
        // The contact saved as "anna" comes back with the display name "Anna".
        assertEquals("Anna", similar.get(0).getDisplayName());
        assertEquals("Joanna Brown", similar.get(1).getDisplayName());
    }

    @Test
    public void theYearStaysBetween1900AndThisYear() {
        BirthdaysDbAdapter db = open();
        db.saveAddedContact("Anna", "", "", "17-05-1901", "", 0);
        db.close();
        ViewEditContactActivity screen = Robolectric.buildActivity(ViewEditContactActivity.class,
                ViewEditContactActivity.createIntent(app, all().get(0), "edit")).setup().get();
        EditText year = (EditText) screen.findViewById(R.id.year_edit);
        String thisYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        screen.findViewById(R.id.minus_year_arrow).performClick();
        screen.findViewById(R.id.minus_year_arrow).performClick();
        // Starting from 1901, two minus clicks stop at 1900.
        assertEquals("1900", year.getText().toString());
        year.setText(thisYear);
        screen.findViewById(R.id.plus_month_arrow).performClick();
        // The plus-year arrow does not go past the current year, and the month arrow moves May to
        // June.
        screen.findViewById(R.id.plus_year_arrow).performClick();
        assertEquals(thisYear, year.getText().toString());
        assertEquals("June", MainActivityTest.text(screen, R.id.month_text));
        year.setText("1850");
        shadowOf(screen).clickMenuItem(R.id.menu_done);
        // A typed year below the range is saved as 1900.
        assertEquals("17-06-1900", all().get(0).getBirthdayDate());
    }

    /** Opens the search from the main menu and waits for its lists. */
    private static SearchActivity openSearch(int withBirthday, int without) throws Exception {
        // The search is opened from the main screen's menu, as a user would open it.
        MainActivity main = MainActivityTest.launch();
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_search));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The lists appear only once both fragments have views, so null is checked before the
        // counts.
        await(() -> list(search, true) != null && list(search, false) != null
                && list(search, true).getAdapter().getCount() == withBirthday
                && list(search, false).getAdapter().getCount() == without);
        return search;
    }

    private static StickyListHeadersListView list(SearchActivity search, boolean birthdays) {
        // The two tabs are told apart by their KEY_HAS_BIRTHDAY argument. Null means the wanted
        // fragment has no view yet.
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.getView() != null
                    && fragment.getArguments().getBoolean("KEY_HAS_BIRTHDAY") == birthdays) {
                return (StickyListHeadersListView) fragment.getView().findViewById(R.id.fragment_search_list_view);
            }
        }
        return null;
    }

    /** Lets the typing pause pass and any filtering it started finish. */
    private static void settle() throws InterruptedException {
        // The looper clock moves 300 ms so the typing delay expires. The 100 ms real sleep gives
        // background filtering time to run, and the final idle delivers its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(100);
        idle();
    }

    /** Waits for work the screens hand to their own threads, and Picasso's batching delay. */
    private static void await(Callable<Boolean> done) throws Exception {
        // This polls up to 300 times, with 10 ms real sleep and 10 ms of looper time each round,
        // about three seconds in all. The closing assert fails if the condition never held.
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.call());
    }

    private static int rowOf(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // The instanceof check skips any list item that is not a Contact.
            if (item instanceof Contact && name.equals(((Contact) item).getDisplayName())) {
                return i;
            }
        }
        return -1;
    }

    /** Every contact in the database, in name order. */
    private List<Contact> all() {
        BirthdaysDbAdapter db = open();
        Map<ContactListType, List<Contact>> groups = db.getContactsGroupedByBirthday();
        db.close();
        // Contacts with a birthday come first, then those without, each group in the order the
        // adapter returns it.
        List<Contact> contacts = new ArrayList<>(groups.get(ContactListType.WITH_BIRTHDAY));
        contacts.addAll(groups.get(ContactListType.WITHOUT_BIRTHDAY));
        return contacts;
    }
}
