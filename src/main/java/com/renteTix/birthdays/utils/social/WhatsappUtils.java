/*
 * Checks for WhatsApp on the device: whether its package is installed, and whether a phone number
 * belongs to a contact with a WhatsApp account. hasWhatsappAccount works only through the contacts
 * provider. It looks the number up and collects the matched contact's data row ids. It then checks
 * each row's account type for "com.whatsapp", and if none matches, it falls back to rows sharing
 * the contact's display name.
 */
package com.renteTix.birthdays.utils.social;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Random;

public class WhatsappUtils {

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which is the only
     * way this returns false.
     */
    public static boolean isWhatsappInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean whatsappInstalled = true;
        try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            whatsappInstalled = false;
        }
        return whatsappInstalled;
    }

    /**
     * Returns true as soon as any examined row's account type equals "com.whatsapp", closing the
     * open cursor first. Each step queries the contacts provider, which needs the contacts read
     * permission.
     */
    public static boolean hasWhatsappAccount(Context context, String number) {
        ContentResolver cr = context.getContentResolver();
        // contact id, random until a matching contact is found
        int contact_id = new Random().nextInt();
        // contact name
        String DisplayName = null;
        // ids
        ArrayList<String> ids = new ArrayList<String>();

        // Encode uri user number
        String uri = Uri.encode(number);

        Cursor contacts = context.getContentResolver().query(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                        uri),
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID},
                null, null, null);

        // When several contacts match the number, the id and name from the last row are kept.
        while (contacts.moveToNext()) {
            contact_id = contacts.getInt(contacts
                    .getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
            DisplayName = contacts.getString(contacts
                    .getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
        }
        contacts.close();

        // get all _id from this contact_id
        Cursor idCursor = cr.query(
                ContactsContract.Data.CONTENT_URI, new String[]{
                        ContactsContract.Data._ID
                },
                ContactsContract.Data.CONTACT_ID + " =? "
                , new String[]{
                        Integer.valueOf(contact_id).toString()
                }, null);
        while (idCursor.moveToNext()) {
            String id = idCursor.getString(idCursor
                    .getColumnIndex(ContactsContract.Data._ID));
            ids.add(id);
        }
        idCursor.close();
        // verify if one of the _id is from WhatsApp
        if (ids.size() != 0) {
            for (int i = 0; i < ids.size(); i++) {
                Cursor whatsAppCursor = cr.query(
                        ContactsContract.Data.CONTENT_URI, new String[]{
                                ContactsContract.RawContacts.ACCOUNT_TYPE
                        },
                        ContactsContract.Data._ID + " =? "
                        , new String[]{
                                ids.get(i)
                        }, null);
                while (whatsAppCursor.moveToNext()) {
                    if ("com.whatsapp".equals(whatsAppCursor.getString(whatsAppCursor
                            .getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE)))) {
                        whatsAppCursor.close();
                        return true;
                        // the user has a WhatsApp account
                    }
                }
                whatsAppCursor.close();
            }
        }
        // Without a display name there is nothing for the fallback to match, so the number is
        // reported as not on WhatsApp.
        if (DisplayName == null || DisplayName.equals("")) {
            return false; // user does not have a WhatsApp account
        }
        // get all _id using Display name
        Cursor idPhoneCursor = cr.query(
                ContactsContract.Data.CONTENT_URI, new String[]{
                        ContactsContract.RawContacts.ACCOUNT_TYPE
                },
                ContactsContract.Data.DISPLAY_NAME + " =? "
                , new String[]{
                        DisplayName
                }, null);
        while (idPhoneCursor.moveToNext()) {
            if ("com.whatsapp".equals(idPhoneCursor.getString(idPhoneCursor
                    .getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE)))) {
                idPhoneCursor.close();
                return true;
                // the user has a WhatsApp account
            }
        }
        idPhoneCursor.close();
        return false;
        // user does not have a WhatsApp account
    }

}
