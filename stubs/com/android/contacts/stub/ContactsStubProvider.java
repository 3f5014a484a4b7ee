/*
 * Stand-in for the phone's contacts provider (authority com.android.contacts): Robolectric has
 * none. It keeps ContactsContract.Data rows in an in-memory SQLite table and answers Data queries
 * and PhoneLookup's filter URI from them. Tests register it with
 * Robolectric.setupContentProvider(ContactsStubProvider.class, ContactsContract.AUTHORITY); the
 * app's manifest does not. Each registration starts empty; fill it with insert on
 * ContactsContract.Data.CONTENT_URI or with addContact.
 */
package com.android.contacts.stub;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.telephony.PhoneNumberUtils;

import java.util.HashMap;
import java.util.Map;

public class ContactsStubProvider extends ContentProvider {

    private static final int DATA = 1;
    private static final int PHONE_LOOKUP = 2;
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI(ContactsContract.AUTHORITY, "data", DATA);
        uriMatcher.addURI(ContactsContract.AUTHORITY, "phone_lookup/*", PHONE_LOOKUP);
    }

    /** Columns of a phone lookup row: the contact's id and display name. */
    private static final Map<String, String> phoneLookupColumns = new HashMap<>();

    static {
        phoneLookupColumns.put(ContactsContract.PhoneLookup._ID, "contact_id AS _id");
        phoneLookupColumns.put(ContactsContract.PhoneLookup.DISPLAY_NAME, "display_name");
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null name makes the database in-memory, so each provider starts empty.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // data1 holds the name, number, address or start date, data2 the type, data4 a
                // phone number's normalized form. Each row carries its contact's display name
                // and its raw contact's account type.
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " contact_id INTEGER, lookup TEXT, mimetype TEXT, display_name TEXT,"
                        + " account_type TEXT, data1 TEXT, data2 TEXT, data4 TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /**
     * Adds a contact's rows through the resolver: its name, and each of the mobile number, email,
     * birthday ("yyyy-MM-dd" or "--MM-dd") and photo that is given (non-null, or true). The rows
     * belong to a raw contact of the given account type, e.g. "com.whatsapp"; adding again with
     * the same contact id and another account type adds another raw contact to that contact.
     */
    public static void addContact(ContentResolver resolver, long contactId, String lookupKey,
            String accountType, String displayName, String mobile, String email, String birthday,
            boolean hasPhoto) {
        ContentValues values = new ContentValues();
        values.put(Data.CONTACT_ID, contactId);
        values.put(Data.LOOKUP_KEY, lookupKey);
        values.put(ContactsContract.RawContacts.ACCOUNT_TYPE, accountType);
        values.put(Data.DISPLAY_NAME, displayName);

        insertRow(resolver, values, StructuredName.CONTENT_ITEM_TYPE, displayName, null);
        if (mobile != null) {
            insertRow(resolver, values, Phone.CONTENT_ITEM_TYPE, mobile, Phone.TYPE_MOBILE);
        }
        if (email != null) {
            insertRow(resolver, values, Email.CONTENT_ITEM_TYPE, email, null);
        }
        if (birthday != null) {
            insertRow(resolver, values, Event.CONTENT_ITEM_TYPE, birthday, Event.TYPE_BIRTHDAY);
        }
        if (hasPhoto) {
            insertRow(resolver, values, Photo.CONTENT_ITEM_TYPE, null, null);
        }
    }

    private static void insertRow(ContentResolver resolver, ContentValues contact, String mimeType,
            String data1, Integer data2) {
        ContentValues values = new ContentValues(contact);
        values.put(Data.MIMETYPE, mimeType);
        values.put(Data.DATA1, data1);
        values.put(Data.DATA2, data2);
        resolver.insert(Data.CONTENT_URI, values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("data");
        SQLiteDatabase db = helper.getReadableDatabase();
        switch (uriMatcher.match(uri)) {
            case DATA:
                return builder.query(db, projection, selection, selectionArgs, null, null,
                        sortOrder);
            case PHONE_LOOKUP:
                // The number is compared in normalized form, as stored on insert.
                builder.setProjectionMap(phoneLookupColumns);
                String number = PhoneNumberUtils.normalizeNumber(uri.getLastPathSegment());
                return builder.query(db, projection, "mimetype = ? AND data4 = ?",
                        new String[]{Phone.CONTENT_ITEM_TYPE, number}, "contact_id", null, null);
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (uriMatcher.match(uri) != DATA) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        ContentValues row = new ContentValues(values);
        if (Phone.CONTENT_ITEM_TYPE.equals(row.getAsString(Data.MIMETYPE))
                && row.getAsString(Phone.NUMBER) != null && !row.containsKey(Phone.NORMALIZED_NUMBER)) {
            row.put(Phone.NORMALIZED_NUMBER, PhoneNumberUtils.normalizeNumber(row.getAsString(Phone.NUMBER)));
        }
        long id = helper.getWritableDatabase().insert("data", null, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The contacts stand-in is only read and added to");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The contacts stand-in is only read and added to");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
