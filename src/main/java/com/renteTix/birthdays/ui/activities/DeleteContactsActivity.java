/*
 * Lists one delete button per contact source plus an "all" button, and deletes the stored birthday
 * contacts of the chosen source after a confirmation dialog. Each button's colours and enabled
 * state come from database presence checks in updateButtons, which runs once during setup and
 * again after every deletion, so a source that has just been emptied turns disabled. A confirmed
 * deletion removes the rows, clears the matching "import done" preference flags, signals a backup
 * change, refreshes the buttons, shows a toast and then cancels two notifications. A banner ad
 * stays hidden until it loads and follows the activity's resume, pause and destroy callbacks.
 */
package com.renteTix.birthdays.ui.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.backup.BackupUtilities;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.listeners.OnDeleteContactsRequestListener;
import com.renteTix.birthdays.models.enums.ContactType;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;
import com.renteTix.birthdays.utils.AdMobUtils;
import com.renteTix.birthdays.utils.AlarmUtils;
import com.renteTix.birthdays.utils.Preferences;
import com.renteTix.birthdays.utils.Utilities;

public class DeleteContactsActivity extends ActionBarActivity {

    /**
     * Kept as fields so updateButtons can restyle the same buttons again after each deletion.
     */
    private Button addedButton, phoneButton, googleButton, facebookButton, noBirthdayButton, allButton;
    /**
     * Opened and closed around each query or delete rather than held open for the activity's
     * lifetime.
     */
    private BirthdaysDbAdapter dbAdapter;

    /**
     * Assigned in setupAdView; onResume, onPause and onDestroy dereference it, so setupAdView must
     * run in onCreate.
     */
    AdView adView;

    public static Intent createIntent(Context context) {
        return new Intent(context, DeleteContactsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
        setContentView(R.layout.activity_delete);

        // Must be created before setupButtons, because setupButtons ends in updateButtons, which
        // opens this adapter.
        dbAdapter = new BirthdaysDbAdapter(this);
        setupToolbar();
        setupAdView();

        TextView title = (TextView) findViewById(R.id.deleteTitle);
        TextView subtitle = (TextView) findViewById(R.id.deleteSubtitle);
        String addedString = getString(R.string.delete_added_list);
        // The title is the added-list label in upper case, and the subtitle inserts the same label
        // into the delete_subtitle format string.
        title.setText(addedString.toUpperCase());
        subtitle.setText(getString(R.string.delete_subtitle, addedString));

        // Runs last because it queries the database to set each button's initial state.
        setupButtons();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's Up arrow behaves exactly like the Back key.
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adView.pause();
        // Applies the leaving animation when the activity is paused.
        overridePendingTransition(R.anim.activity_return_scale, R.anim.activity_close_fade);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adView.destroy();
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.delete_toolbar));
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public void setupAdView() {
        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
        // The load starts while the view is still in the layout, and then the view is hidden; only
        // the onAdLoaded listener above makes it visible again, so no empty banner space is shown.
        adView.loadAd(AdMobUtils.buildAdRequest());
        adView.setVisibility(View.GONE);
    }

    private void setupButtons() {
        addedButton = (Button) findViewById(R.id.deleteAddedButton);
        phoneButton = (Button) findViewById(R.id.deletePhoneButton);
        googleButton = (Button) findViewById(R.id.deleteGoogleButton);
        facebookButton = (Button) findViewById(R.id.deleteFacebookButton);
        noBirthdayButton = (Button) findViewById(R.id.deleteNoBirthdayButton);
        allButton = (Button) findViewById(R.id.deleteAllButton);

        // Each listener captures its own final ContactType, so a click opens the dialog for that
        // type.
        setupButton(addedButton, ContactType.ADDED);
        setupButton(phoneButton, ContactType.PHONE);
        setupButton(googleButton, ContactType.GOOGLE);
        setupButton(facebookButton, ContactType.FB);
        setupButton(noBirthdayButton, ContactType.NO_BIRTHDAY);
        setupButton(allButton, ContactType.ALL);

        updateButtons();
    }

    private void setupButton(Button button, final ContactType type) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(type);
            }
        });
    }

    private void showDeleteDialog(ContactType type) {
        // The callback receives the type back from the dialog; that parameter shadows the outer
        // one, and the deletion uses the returned value. Deleting comes before cancelling the
        // notifications.
        DialogUtils.showDeleteContactsDialog(this, type, new OnDeleteContactsRequestListener() {
            @Override
            public void onDeleteContactsRequest(ContactType type) {
                deleteContacts(type);
                cancelNotifications();
            }
        });
    }

    /**
     * hasContactsOfType is a presence flag. "All" is enabled if any of the five listed types has
     * rows; the added check counts merged rows too.
     */
    private void updateButtons() {
        // The adapter is closed before any button is restyled, so no connection is held during UI
        // work.
        dbAdapter.open();
        boolean hasAdded = dbAdapter.hasContactsOfType(ContactType.ADDED);
        boolean hasPhoneContacts = dbAdapter.hasContactsOfType(ContactType.PHONE);
        boolean hasGoogleContacts = dbAdapter.hasContactsOfType(ContactType.GOOGLE);
        boolean hasFBContacts = dbAdapter.hasContactsOfType(ContactType.FB);
        boolean hasNoBirthdays = dbAdapter.hasContactsOfType(ContactType.NO_BIRTHDAY);
        dbAdapter.close();
        // "All" has no query of its own. For example, with only phone contacts present, hasAll is
        // true and just the phone and all buttons are enabled.
        boolean hasAll = hasAdded || hasPhoneContacts || hasGoogleContacts || hasFBContacts || hasNoBirthdays;

        setButtonState(addedButton, hasAdded);
        setButtonState(phoneButton, hasPhoneContacts);
        setButtonState(googleButton, hasGoogleContacts);
        setButtonState(facebookButton, hasFBContacts);
        setButtonState(noBirthdayButton, hasNoBirthdays);
        setButtonState(allButton, hasAll);
    }

    /**
     * A true hasAny gives white text on the positive gradient and an enabled button. A false one
     * gives negative-coloured text on the neutral selector and disables the button, so the dialog
     * cannot be opened for an empty type.
     */
    private void setButtonState(Button button, boolean hasAny) {
        Resources resources = getResources();
        if (hasAny) {
            button.setTextColor(resources.getColor(android.R.color.white));
            button.setBackgroundResource(R.drawable.gradient_action_positive);

        } else {
            button.setTextColor(resources.getColor(R.color.action_negative_text));
            button.setBackgroundResource(R.drawable.selector_action_neutral);
        }
        button.setEnabled(hasAny);
    }

    /**
     * Deletes the contacts of the requested type.
     *
     * @param type the type of contacts to delete
     */
    private void deleteContacts(ContactType type) {
        dbAdapter.open();
        dbAdapter.deleteByType(type);
        dbAdapter.close();

        // Types without a case here, such as ADDED and NO_BIRTHDAY, only have their rows removed.
        // ALL clears all three import flags and, unlike any single type, also cancels the alarm.
        switch (type) {
            case PHONE:
                Preferences.removePreference(this, "phonebookImportDone");
                break;
            case GOOGLE:
                Preferences.removePreference(this, "googleImportDone");
                break;
            case FB:
                Preferences.removePreference(this, "facebookImportDone");
                break;
            case ALL:
                Preferences.removePreference(this, "phonebookImportDone");
                Preferences.removePreference(this, "googleImportDone");
                Preferences.removePreference(this, "facebookImportDone");
                AlarmUtils.cancelAlarm(this);
                break;
        }

        // The backup is flagged as changed for every type, including ones that touch no
        // preference.
        BackupUtilities.notifyBackupChanged(this);

        // Refreshing here disables the button of a type that is now empty before the toast
        // appears.
        updateButtons();
        showDeletedMessage(type);
    }

    private void showDeletedMessage(ContactType type) {
        String toastMessage;
        // MERGED shares the added message, and ALL, along with any type not listed, falls to the
        // "delete all" text.
        switch (type) {
            case PHONE:
                toastMessage = getString(R.string.toast_delete_phone);
                break;
            case GOOGLE:
                toastMessage = getString(R.string.toast_delete_google);
                break;
            case FB:
                toastMessage = getString(R.string.toast_delete_facebook);
                break;
            case ADDED:
            case MERGED:
                toastMessage = getString(R.string.toast_delete_added);
                break;
            case NO_BIRTHDAY:
                toastMessage = getString(R.string.toast_delete_no_birthday);
                break;
            default:
                toastMessage = getString(R.string.toast_delete_all);
                break;
        }
        Utilities.showToast(this, toastMessage);
    }

    /**
     * Cancels existing notifications after a deletion request.
     */
    final void cancelNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Both fixed notification ids are cancelled whatever type was deleted.
        notificationManager.cancel(10001);
        notificationManager.cancel(10002);
    }
}
