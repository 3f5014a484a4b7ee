/*
 * Imports device phone-book contacts into the app's birthday database on a background thread while
 * a loading dialog shows percentage progress. The background step first collects one lookup key
 * per distinct contact id from structured-name rows. It clears earlier phone contacts on the first
 * run only, then for each contact looks up a mobile number, display name, birthday, email and
 * photo URI and saves the result. Contacts without a mobile number or a name are skipped.
 * Afterwards it closes the database, reschedules the alarm and runs Utilities.initialize; the
 * UI-thread callbacks then notify the listener and dismiss the dialog.
 */
package com.renteTix.birthdays.tasks;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.listeners.OnPhoneBookImportFinishListener;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;
import com.renteTix.birthdays.ui.dialogs.LoadingDialog;
import com.renteTix.birthdays.utils.AlarmUtils;
import com.renteTix.birthdays.utils.Preferences;
import com.renteTix.birthdays.utils.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImportPhoneBookContactsTask extends AsyncTask<Void, Integer, Void> {

    private Context context;
    private OnPhoneBookImportFinishListener listener;
    private BirthdaysDbAdapter dbAdapter;
    /**
     * Created in onPreExecute and updated by onProgressUpdate, both of which run on the UI thread.
     */
    private LoadingDialog loadingDialog;

    public ImportPhoneBookContactsTask(Context context, OnPhoneBookImportFinishListener listener) {
        this.context = context;
        // The adapter is only built here; doInBackground opens and closes it.
        dbAdapter = new BirthdaysDbAdapter(context);
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = DialogUtils.showLoadingDialog(context);
        super.onPreExecute();
    }

    protected Void doInBackground(Void... params) {
        final ContentResolver contentResolver = context.getContentResolver();

        // These are parallel lists: index i of contactsIds and lookupIds describes the same
        // contact, which is why getPhotoUri later takes contactsIds.get(i).
        final List<String> contactsIds = new ArrayList<String>();
        final List<String> lookupIds = new ArrayList<String>();

        dbAdapter.open();
        // Returns one row per structured-name data row, so the same contact id can appear on
        // several rows.
        final Cursor phones = contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                new String[]{
                        ContactsContract.CommonDataKinds.StructuredName.LOOKUP_KEY,
                        ContactsContract.Data.CONTACT_ID,
                },
                ContactsContract.Data.MIMETYPE + " = ?",
                new String[]{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE}, null);

        try {
            if (phones != null && phones.getCount() > 0) {

                // Only reached when the phone book returned rows, so an empty result never clears
                // stored contacts.
                clearPhonebookOnce();

                while (phones.moveToNext()) {
                    final String lookupId = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.LOOKUP_KEY));
                    final String contactId = phones.getString(phones.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                    // Keeps the first lookup key seen for each contact id; later rows with the
                    // same id are dropped.
                    if (!contactsIds.contains(contactId)) {
                        contactsIds.add(contactId);
                        lookupIds.add(lookupId);
                    }
                }
                // Read once and applied to every saved contact; it defaults to true when never
                // set.
                final boolean allEnabled = Preferences.getBoolean(context, "allAlarmsEnabled", true);
                final int totalContacts = lookupIds.size();
                for (int i=0; i<totalContacts; i++) {
                    // Progress runs from 0 to totalContacts - 1 and is posted before each contact
                    // is handled.
                    publishProgress(i, totalContacts);
                    final String lookupId = lookupIds.get(i);

                    final String number = getPhoneNumber(contentResolver, lookupId);

                    // Only contacts with a mobile-type number get past this check.
                    if (!TextUtils.isEmpty(number)) {
                        String fullName = getDisplayName(contentResolver, lookupId);

                        if (!TextUtils.isEmpty(fullName)) {
                            // Upper-cases only the first character: "anna maria" becomes "Anna
                            // maria". A one-letter name still works because substring(1, 1) is
                            // empty.
                            fullName = fullName.substring(0, 1).toUpperCase() + fullName.substring(1, fullName.length());
                            String date = getBirthdayDate(contentResolver, lookupId);
                            // A contact with no birthday event is stored with an empty string
                            // instead of null, so it is still saved without a date.
                            if (TextUtils.isEmpty(date)) {
                                date = "";
                            }

                            final String email = getEmail(contentResolver, lookupId);
                            // Photo lookup uses the contact id at the same index i, not the lookup
                            // key.
                            final String photoUri = getPhotoUri(contentResolver, contactsIds.get(i));

                            dbAdapter.savePhoneContact(lookupId, fullName, number, email,
                                    date, photoUri,
                                    allEnabled);
                        }

                    }
                }
            }
        } finally {
            // Closed in finally so the cursor is released even if a lookup or save throws.
            if (phones != null) {
                phones.close();
            }
        }
        dbAdapter.close();
        // Runs after the database is closed, even when nothing was imported.
        AlarmUtils.scheduleAlarm(context);
        try {
            // An IOException here is printed and ignored, and the task still finishes normally.
            Utilities.initialize();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void clearPhonebookOnce() {
        // The flag persists in preferences, so deletion happens only on the first import that
        // finds rows; later imports never delete first.
        final boolean alreadyDropped = Preferences.getBoolean(context, "phonebookAlreadyDropped", false);
        if (!alreadyDropped) {
            dbAdapter.deletePhoneContacts();
            Preferences.setBoolean(context, "phonebookAlreadyDropped", true);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        final int percentage;
        // Integer division: item 3 of 8 gives 300 / 8 = 37, and the last call shows (total - 1) *
        // 100 / total, so 100 never appears. values[1] is never zero because publishProgress is
        // only called inside a loop with at least one contact.
        percentage = ((values[0] * 100) / values[1]);

        final String updateMessage = context.getString(R.string.toast_importing_contacts, String.valueOf(percentage));
        loadingDialog.setMessage(updateMessage);
    }

    protected void onPostExecute(Void result) {

        // The listener runs before the dialog is dismissed.
        if (listener != null) listener.onPhoneBookImportFinish();

        // Any exception from dismissing is printed and swallowed, so super.onPostExecute still
        // runs.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onPostExecute(result);
    }

    /**
     * Returns START_DATE of the first birthday event row for the lookup key, as raw provider text,
     * or null when there is none.
     */
    public String getBirthdayDate(final ContentResolver cr, final String contactLookupID) {

        String date = null;

        Cursor cursorEvent = null;
        try {
            cursorEvent = cr.query(
                    ContactsContract.Data.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Event.START_DATE},
                    ContactsContract.Data.LOOKUP_KEY + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.Event.TYPE + " = ?",
                    new String[]{contactLookupID, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY)}, null);
            if (cursorEvent != null && cursorEvent.moveToNext()) {
                date = cursorEvent.getString(cursorEvent.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE));
            }
        } finally {
            if (cursorEvent != null) {
                cursorEvent.close();
            }
        }

        return date;
    }

    private String getDisplayName(ContentResolver contentResolver, String lookupKey) {
        // Query the structured name of the contact and take the first one
        Cursor displayNameCursor = null;
        String displayNameStr = null;
        try {
            displayNameCursor = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    new String[]{
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    },
                    ContactsContract.CommonDataKinds.StructuredName.LOOKUP_KEY + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                    new String[]{lookupKey, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE},
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME);
            // Rows are sorted by display name, so the break takes the alphabetically first one;
            // the loop acts as a single if.
            while (displayNameCursor != null && displayNameCursor.moveToNext()) {
                displayNameStr = displayNameCursor.getString(displayNameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
                break;
            }
        } finally {
            if (displayNameCursor != null) {
                displayNameCursor.close();
            }
        }
        return displayNameStr;
    }

    private String getEmail(ContentResolver contentResolver, String lookupKey) {
        Cursor emailCursor = null;
        String emailStr = null;
        try {
            emailCursor = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    new String[]{
                            ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.Email.ADDRESS,
                    },
                    ContactsContract.Data.LOOKUP_KEY + " = ? AND " + ContactsContract.CommonDataKinds.Email.MIMETYPE + " = ?",
                    new String[]{lookupKey, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE},
                    null);
            // Take the first email of the contact
            while (emailCursor != null && emailCursor.moveToNext()) {
                emailStr = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS));
                break;
            }
        } finally {
            if (emailCursor != null) {
                emailCursor.close();
            }
        }
        return emailStr;
    }

    /**
     * Scans phone rows in provider order and returns the first whose TYPE equals the mobile type.
     * Home or work numbers are passed over, giving null when no mobile number exists.
     */
    private String getPhoneNumber(ContentResolver contentResolver, String lookupKey) {
        Cursor phones = null;
        String phoneStr = null;
        try {
            phones = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    new String[]{
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                    },
                    ContactsContract.Data.LOOKUP_KEY + " = ? AND " + ContactsContract.CommonDataKinds.Phone.MIMETYPE + " = ?",
                    new String[]{lookupKey, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE},
                    null);
            while (phones != null && phones.moveToNext()) {
                final String type = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                // TYPE is read as a string, so it is compared against the constant's decimal text.
                if (type != null && type.equals(String.valueOf(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE))) {
                    phoneStr = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    break;
                }
            }
        } finally {
            if (phones != null) {
                phones.close();
            }
        }
        return phoneStr;
    }

    /**
     * Returns a contact URI only when the contact has a photo data row, otherwise null; any
     * exception during the query also yields null.
     */
    private String getPhotoUri(final ContentResolver contentResolver, final String contactId) {
        String photoUri = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    null, ContactsContract.Data.CONTACT_ID
                            + " = ?" + " AND "
                            + ContactsContract.Data.MIMETYPE + " = ?",
                    new String[]{
                            contactId, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE},
                    null);

            if (cursor == null) {
                return null;
            }
            if (!cursor.moveToFirst()) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Contact URI without the trailing "photo" path segment
        photoUri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,  Long.valueOf(contactId)), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY).toString();
        if (!TextUtils.isEmpty(photoUri) && photoUri.endsWith("photo")) {
            photoUri = photoUri.substring(0, photoUri.length() - "photo".length());
        }
        return photoUri;
    }

}
