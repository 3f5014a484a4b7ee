/*
 * Creates and versions the SQLite database coolLockerBirthdays.db, which holds a single birthdays
 * table. Each row stores a contact's source IDs, name, phone, email, birthday as text and as day,
 * month and year numbers, a picture path and an alarm flag.
 */
package com.renteTix.birthdays.common.dba;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BirthdaysDbHelper extends SQLiteOpenHelper {

    static final String simpleName = BirthdaysDbHelper.class.getSimpleName();

    public BirthdaysDbHelper(Context context) {
        // Version 3 is passed to SQLiteOpenHelper, which calls onCreate on a fresh install and
        // onUpgrade when an older version is found on disk.
        super(context, "coolLockerBirthdays.db", null, 3);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table birthdays ("
                + "_ID  integer PRIMARY KEY autoincrement, "
                + "FACEBOOK_ID integer, "
                + "PHONEBOOK_ID text, "
                + "GOOGLE_ID text, "
                + "TYPE  text, "
                + "DISPLAY_NAME  text, "
                + "PHONE_NUMBER text,"
                + "EMAIL text, "
                + "BIRTHDAY_DATE  text, "
                + "BIRTHDAY_DAY integer, "
                + "BIRTHDAY_MONTH integer, "
                + "BIRTHDAY_YEAR integer, "
                + "PICTURE_PATH text, "
                + "ALARM_ENABLED integer "
                + "); ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an upgrade whose target is version 3 adds the three columns. Both 1 to 3 and 2 to 3
        // run the same ALTER statements, and any other target does nothing.
        if (newVersion > oldVersion && newVersion == 3) {
            //Added in version 3
            db.execSQL("ALTER TABLE birthdays ADD COLUMN PHONEBOOK_ID text");
            db.execSQL("ALTER TABLE birthdays ADD COLUMN GOOGLE_ID text");
            db.execSQL("ALTER TABLE birthdays ADD COLUMN PICTURE_PATH text");
        }
    }
}
