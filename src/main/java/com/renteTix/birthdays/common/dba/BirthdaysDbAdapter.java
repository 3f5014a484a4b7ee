package com.renteTix.birthdays.common.dba;

import android.app.backup.BackupManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactListType;
import com.renteTix.birthdays.models.enums.ContactType;
import com.renteTix.birthdays.utils.DateUtils;
import com.renteTix.birthdays.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Reads and writes the birthdays table. open() must run before other calls, and close() releases
 * the connection. Most write paths end with notifyBackupChanged. BIRTHDAY_DATE keeps the date text
 * in the format it arrived in. BIRTHDAY_DAY, BIRTHDAY_MONTH and BIRTHDAY_YEAR hold parsed numbers,
 * with months 1 to 12, and the date queries use only these numeric columns.
 */
public class BirthdaysDbAdapter {

    private Context context;
    private SQLiteDatabase database;

    public BirthdaysDbAdapter(Context context) {
        this.context = context;
    }

    public void open() {
        if (!isDatabaseOpen()) {
            openDatabase();
        }
    }

    /**
     * Failures are only logged. database then stays null, and later queries and writes throw a
     * NullPointerException.
     */
    private void openDatabase() {
        try {
            BirthdaysDbHelper dbHelper = new BirthdaysDbHelper(context);
            database = dbHelper.getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isDatabaseOpen() {
        return (database != null && database.isOpen());
    }

    public void close() {
        if (isDatabaseOpen()) {
            closeDatabase();
        }
    }

    private void closeDatabase() {
        try {
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes all contacts of type ContactType.PHONE
     */
    public void deletePhoneContacts() {
        database.delete("birthdays", "TYPE=? ",
                new String[]{ContactType.PHONE.getText()});
        notifyBackupChanged();
    }

    /**
     * Checks the database for a match with the selection and selectionArgs parameters
     *
     * @param selection     A filter declaring which rows to return, formatted as an SQL
     *                      WHERE clause (excluding the WHERE itself). Escape question marks
     *                      with ?
     * @param selectionArgs You may include ?s in selection, which will be replaced by the values
     *                      from selectionArgs, in order that they appear in the selection. The
     *                      values will be bound as Strings.
     * @return True if a match is found. Otherwise false.
     */
    private boolean hasMatch(String selection, String[] selectionArgs) {
        Cursor cursor = null;
        int matchCount = 0;
        // Query errors are not caught here and reach the caller; the cursor is still closed.
        try {
            cursor = database.query("birthdays", null, selection,
                    selectionArgs, null, null, null);

            if (cursor != null) {
                matchCount = cursor.getCount();
            }
        } finally {
            closeCursor(cursor);
        }
        return (matchCount > 0);
    }

    /**
     * Saves a contact
     *
     * @param phonebookId  The unique phonebook id of phone contact
     * @param displayName  The contact display name
     * @param phoneNumber  The phone number
     * @param email        The email address
     * @param birthdayDate The birthday date
     * @param picturePath  The picture path
     * @param alarmEnabled Carries the information about alarm activation for contact
     */
    public void savePhoneContact(String phonebookId, String displayName, String phoneNumber,
                                 String email, String birthdayDate, String picturePath, boolean alarmEnabled) {

        // Without a birthday, day, month and year stay 0, and BIRTHDAY_DATE holds the empty or
        // null value passed in.
        int year, month, day;
        day = month = year = 0;
        int alarmType = alarmEnabled ? 1 : 0;

        // The lookup runs outside the try, so a query failure leaves the method before any write
        // or backup notification.
        boolean match = hasMatch("PHONEBOOK_ID =?", new String[]{phonebookId});

        try {
            if (!TextUtils.isEmpty(birthdayDate)) {
                SimpleDateFormat originalSDF = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat convertedSDF = new SimpleDateFormat("yyyy/MM/dd");
                Date birthDate = convertedSDF.parse(convertedSDF.format(originalSDF.parse(birthdayDate)));
                Calendar birthCal = Calendar.getInstance();
                birthCal.setTime(birthDate);
                day = birthCal.get(Calendar.DAY_OF_MONTH);
                // Calendar months are 0-based, so 1 is added to store 1 to 12 as the month queries
                // expect.
                month = birthCal.get(Calendar.MONTH) + 1;
                year = birthCal.get(Calendar.YEAR);
            }
            if (match) {
                updatePhoneContact(phonebookId, displayName, phoneNumber, email, birthdayDate,
                        day, month, year, picturePath, alarmType);
            } else {
                insertContact(phonebookId, displayName, phoneNumber, email, birthdayDate,
                        day, month, year, picturePath, ContactType.PHONE, alarmType);
            }
        } catch (Exception e) {
            // This block runs for a birthday the yyyy-MM-dd parser rejects. It also runs for any
            // failure of the write above, in which case the same update or insert is attempted
            // once more.
            try {
                if (!TextUtils.isEmpty(birthdayDate)) {
                    // Year-less values such as "--07-04" are read as month and day only. The year
                    // is then forced to 2012, and BIRTHDAY_DATE is rewritten without zero padding,
                    // here as "2012-7-4" with day 4, month 7, year 2012.
                    SimpleDateFormat originalSDF = new SimpleDateFormat("yyyy--MM-dd");
                    SimpleDateFormat convertedSDF = new SimpleDateFormat("yyyy/MM/dd");
                    Date birthDate = convertedSDF.parse(convertedSDF.format(originalSDF.parse("2012" + birthdayDate)));
                    Calendar birthCal = Calendar.getInstance();
                    birthCal.setTime(birthDate);
                    birthCal.set(Calendar.YEAR, 2012);
                    day = birthCal.get(Calendar.DAY_OF_MONTH);
                    month = birthCal.get(Calendar.MONTH) + 1;
                    year = birthCal.get(Calendar.YEAR);
                    birthdayDate = String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day);
                }
                if (match) {
                    updatePhoneContact(phonebookId, displayName, phoneNumber, email, birthdayDate,
                            day, month, year, picturePath, alarmType);
                } else {
                    insertContact(phonebookId, displayName, phoneNumber, email, birthdayDate,
                            day, month, year, picturePath, ContactType.PHONE, alarmType);
                }
            } catch (Exception pe) {
                pe.printStackTrace();
            }
        }
        notifyBackupChanged();
    }

    /**
     * Saves a contact added from the add dialog
     *
     * @param displayName  The contact display name
     * @param phoneNumber  The phone number
     * @param email        The email address
     * @param birthdayDate The birthday date
     * @param picturePath  The picture path
     * @param alarmEnabled Carries the information about alarm activation for contact
     */
    public void saveAddedContact(String displayName, String phoneNumber,
                                 String email, String birthdayDate, String picturePath, int alarmEnabled) {

        try {
            // Input is day-first: "17-05-1990" gives day 17, month 5, year 1990. Strict parsing
            // rejects dates such as "31-02-1990", and then nothing is inserted, though the backup
            // is still flagged.
            SimpleDateFormat originalSDF = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat convertedSDF = new SimpleDateFormat("MM/dd/yyyy");
            originalSDF.setLenient(false);
            convertedSDF.setLenient(false);
            Date birthDate = convertedSDF.parse(convertedSDF.format(originalSDF.parse(birthdayDate)));
            Calendar birthCal = Calendar.getInstance(Locale.getDefault());
            birthCal.setTime(birthDate);
            int year = birthCal.get(Calendar.YEAR);
            int month = birthCal.get(Calendar.MONTH) + 1;
            int day = birthCal.get(Calendar.DAY_OF_MONTH);
            // Manually added contacts get an empty PHONEBOOK_ID and keep the day-first input text
            // in BIRTHDAY_DATE.
            insertContact("", displayName, phoneNumber, email, birthdayDate,
                    day, month, year, picturePath, ContactType.ADDED, alarmEnabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyBackupChanged();
    }

    /**
     * Inserts a contact
     *
     * @param phonebookId  The unique phonebook id of phone contact
     * @param displayName  The contact display name
     * @param phoneNumber  The phone number
     * @param email        The email address
     * @param birthdayDate The birthday date
     * @param day          The birthday day value
     * @param month        The birthday month value
     * @param year         The birthday year value
     * @param picturePath  The picture path
     * @param type         Carries the information about the type of contact
     * @param alarmEnabled Carries the information about alarm activation for contact
     */
    private void insertContact(String phonebookId, String displayName, String phoneNumber, String email,
                               String birthdayDate, int day, int month, int year, String picturePath,
                               ContactType type, int alarmEnabled) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("PHONEBOOK_ID", phonebookId);
        contentValues.put("DISPLAY_NAME", displayName);
        contentValues.put("PHONE_NUMBER", phoneNumber);
        contentValues.put("EMAIL", email);
        contentValues.put("BIRTHDAY_DATE", birthdayDate);
        contentValues.put("BIRTHDAY_DAY", day);
        contentValues.put("BIRTHDAY_MONTH", month);
        contentValues.put("BIRTHDAY_YEAR", year);
        contentValues.put("PICTURE_PATH", picturePath);
        contentValues.put("TYPE", type.getText());
        contentValues.put("ALARM_ENABLED", alarmEnabled);
        database.insert("birthdays", null, contentValues);
    }

    /**
     * Updates a contact
     *
     * @param phonebookId  The unique phonebook id of phone contact
     * @param displayName  The contact display name
     * @param phoneNumber  The phone number
     * @param email        The email address
     * @param birthdayDate The birthday date
     * @param day          The birthday day value
     * @param month        The birthday month value
     * @param year         The birthday year value
     * @param picturePath  The picture path
     * @param alarmEnabled Carries the information about alarm activation for contact
     */
    private void updatePhoneContact(String phonebookId, String displayName, String phoneNumber,
                                    String email, String birthdayDate, int day, int month,
                                    int year, String picturePath, int alarmEnabled) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("DISPLAY_NAME", displayName);
        contentValues.put("PHONE_NUMBER", phoneNumber);
        contentValues.put("EMAIL", email);
        contentValues.put("BIRTHDAY_DATE", birthdayDate);
        contentValues.put("BIRTHDAY_DAY", day);
        contentValues.put("BIRTHDAY_MONTH", month);
        contentValues.put("BIRTHDAY_YEAR", year);
        contentValues.put("PICTURE_PATH", picturePath);
        contentValues.put("ALARM_ENABLED", alarmEnabled);
        database.update("birthdays", contentValues, "PHONEBOOK_ID =?",
                new String[]{phonebookId});
    }

    /**
     * Updates a contact by ID
     *
     * @param displayName  The contact display name
     * @param phoneNumber  The contact phone number
     * @param email        The contact email
     * @param birthdayDate The contact birthday date
     * @param id           The contact ID
     * @param picturePath  The contact picture path
     * @param alarmEnabled Carries the information about alarm activation for contact
     */
    public void updateContactById(String displayName, String phoneNumber, String email,
                                  String birthdayDate, int id, String picturePath, int alarmEnabled) {
        // If the date does not parse strictly as dd-MM-yyyy, no column is updated, including name,
        // phone and email.
        try {
            SimpleDateFormat originalSDF = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat convertedSDF = new SimpleDateFormat("MM/dd/yyyy");
            originalSDF.setLenient(false);
            convertedSDF.setLenient(false);
            Date birthDate = convertedSDF.parse(convertedSDF.format(originalSDF.parse(birthdayDate)));
            Calendar birthCal = Calendar.getInstance();
            birthCal.setTime(birthDate);
            int year = birthCal.get(Calendar.YEAR);
            int month = birthCal.get(Calendar.MONTH) + 1;
            int day = birthCal.get(Calendar.DAY_OF_MONTH);

            ContentValues contentValues = new ContentValues();
            contentValues.put("DISPLAY_NAME", displayName);
            contentValues.put("PHONE_NUMBER", phoneNumber);
            contentValues.put("EMAIL", email);
            contentValues.put("BIRTHDAY_DATE", birthdayDate);
            contentValues.put("BIRTHDAY_DAY", day);
            contentValues.put("BIRTHDAY_MONTH", month);
            contentValues.put("BIRTHDAY_YEAR", year);
            contentValues.put("PICTURE_PATH", picturePath);
            contentValues.put("ALARM_ENABLED", alarmEnabled);
            database.update("birthdays", contentValues, "_ID =?",
                    new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyBackupChanged();
    }

    /**
     * Saves a facebook contact
     *
     * @param facebookIdStr   The contact Facebook ID
     * @param displayName     The contact display name
     * @param facebookBirthday The birthday date from facebook
     * @param picturePath     The contact picture path
     * @param alarmEnabled    Carries the information about alarm activation for contact
     */
    public void saveFacebookContact(String facebookIdStr, String displayName, String facebookBirthday,
                                    String picturePath, boolean alarmEnabled) {

        /* A contact will be identified by facebookIdStr */
        boolean match = hasMatch("FACEBOOK_ID =?", new String[]{facebookIdStr});

        // Without a birthday, only id, name, picture, alarm flag and type are written. On update,
        // the existing birthday columns are left as they were. The boolean alarm flag is stored as
        // 1 or 0.
        if (TextUtils.isEmpty(facebookBirthday)) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("FACEBOOK_ID", facebookIdStr);
            contentValues.put("DISPLAY_NAME", displayName);
            contentValues.put("PICTURE_PATH", picturePath);
            contentValues.put("ALARM_ENABLED", alarmEnabled);
            contentValues.put("TYPE", ContactType.FB.getText());
            if (match) {
                database.update("birthdays", contentValues,
                        "FACEBOOK_ID=?", new String[]{facebookIdStr});
            } else {
                database.insert("birthdays", null, contentValues);
            }
        } else {
            upsertFacebookContact(match, facebookIdStr, displayName, facebookBirthday,
                    picturePath, alarmEnabled);
        }
    }

    /**
     * Inserts or updates a facebook contact
     *
     * @param match                A boolean for the match result
     * @param facebookIdStr        The contact Facebook ID
     * @param displayName          The Contact display name
     * @param facebookBirthDateStr The birthday date from facebook
     * @param picturePath          The contact picture path
     * @param alarmEnabled         Carries the information about opening the alarm
     */
    private void upsertFacebookContact(boolean match, String facebookIdStr, String displayName,
                                       String facebookBirthDateStr, String picturePath,
                                       boolean alarmEnabled) {

        try {
            // Facebook dates are month-first: "05/17/1990" gives month 5, day 17, year 1990, and
            // the text is stored unchanged.
            SimpleDateFormat originalSDF = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat convertedSDF = new SimpleDateFormat("yyyy/MM/dd");
            originalSDF.setLenient(false);
            convertedSDF.setLenient(false);
            Date birthDate = convertedSDF.parse(convertedSDF.format(originalSDF.parse(facebookBirthDateStr)));
            Calendar birthCal = Calendar.getInstance();
            birthCal.setTime(birthDate);
            int year = birthCal.get(Calendar.YEAR);
            int month = birthCal.get(Calendar.MONTH) + 1;
            int day = birthCal.get(Calendar.DAY_OF_MONTH);
            int alarm = alarmEnabled ? 1 : 0;

            ContentValues contentValues = new ContentValues();
            contentValues.put("DISPLAY_NAME", displayName);
            contentValues.put("PHONE_NUMBER", "");
            contentValues.put("EMAIL", "");
            contentValues.put("BIRTHDAY_DATE", facebookBirthDateStr);
            contentValues.put("BIRTHDAY_DAY", day);
            contentValues.put("BIRTHDAY_MONTH", month);
            contentValues.put("BIRTHDAY_YEAR", year);
            contentValues.put("TYPE", ContactType.FB.getText());
            contentValues.put("FACEBOOK_ID", facebookIdStr);
            contentValues.put("PICTURE_PATH", picturePath);
            contentValues.put("ALARM_ENABLED", alarm);
            if (match) {
                database.update("birthdays", contentValues,
                        "FACEBOOK_ID=?", new String[]{facebookIdStr});
            } else {
                database.insert("birthdays", null, contentValues);
            }
        }catch (SQLiteException | NullPointerException sqle) {
            sqle.printStackTrace();
        } catch (Exception e) {
            // This is the fallback for values not in MM/dd/yyyy. Dashes become slashes, and a
            // five-character month/day gets the year 2012, a leap year, so that 02/29 passes the
            // strict parser. For example "05-17" becomes "05/17/2012" and is stored that way with
            // month 5, day 17, year 2012.
            String badFormatDate = facebookBirthDateStr.replace("-", "/");
            if (badFormatDate.length() == 5) {
                badFormatDate = badFormatDate + "/2012";
            }

            SimpleDateFormat originalSDF = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat convertedSDF = new SimpleDateFormat("yyyy/MM/dd");
            originalSDF.setLenient(false);
            convertedSDF.setLenient(false);
            String wellFormatDate = null;
            try {
                wellFormatDate = convertedSDF.format(originalSDF.parse(badFormatDate));
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
            Date birthDate = null;
            try {
                birthDate = convertedSDF.parse(wellFormatDate);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }

            Calendar birthCal = Calendar.getInstance();
            birthCal.setTime(birthDate);
            int year = birthCal.get(Calendar.YEAR);
            int month = birthCal.get(Calendar.MONTH) + 1;
            int day = birthCal.get(Calendar.DAY_OF_MONTH);
            int alarm = alarmEnabled ? 1 : 0;

            // This fallback row carries no PHONE_NUMBER or EMAIL, so an update keeps whatever
            // those columns already hold.
            ContentValues contentValues = new ContentValues();
            contentValues.put("DISPLAY_NAME", displayName);
            contentValues.put("BIRTHDAY_DATE", badFormatDate);
            contentValues.put("BIRTHDAY_DAY", day);
            contentValues.put("BIRTHDAY_MONTH", month);
            contentValues.put("BIRTHDAY_YEAR", year);
            contentValues.put("TYPE", ContactType.FB.getText());
            contentValues.put("FACEBOOK_ID", facebookIdStr);
            contentValues.put("PICTURE_PATH", picturePath);
            contentValues.put("ALARM_ENABLED", alarm);
            if (match) {
                database.update("birthdays", contentValues,
                        "FACEBOOK_ID=?", new String[]{facebookIdStr});
            } else {
                database.insert("birthdays", null, contentValues);
            }
        }
        notifyBackupChanged();
    }

    /**
     * Saves a Google contact
     *
     * @param googleIdStr         The contact Google ID
     * @param displayName         The contact display name
     * @param googleBirthDateStr The birthday  date from google
     * @param picturePath         The picture path
     * @param alarmEnabled        Carries the information about alarm activation for contact
     */
    public void saveGoogleContact(String googleIdStr, String displayName, String googleBirthDateStr,
                                  String picturePath, boolean alarmEnabled) {

        /* A contact will be identified by googleIdStr */
        boolean match = hasMatch("GOOGLE_ID =?", new String[]{googleIdStr});

        // Same as the Facebook path: with no birthday, any birthday columns already in a matching
        // row are kept.
        if (TextUtils.isEmpty(googleBirthDateStr)) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("GOOGLE_ID", googleIdStr);
            contentValues.put("DISPLAY_NAME", displayName);
            contentValues.put("PICTURE_PATH", picturePath);
            contentValues.put("ALARM_ENABLED", alarmEnabled);
            contentValues.put("TYPE", ContactType.GOOGLE.getText());
            if (match) {
                database.update("birthdays", contentValues,
                        "GOOGLE_ID=?", new String[]{googleIdStr});
            } else {
                database.insert("birthdays", null, contentValues);
            }
        } else {
            upsertGoogleContact(match, googleIdStr, displayName, googleBirthDateStr,
                    picturePath, alarmEnabled);
        }
    }

    /**
     * Inserts or updates a google contacts
     *
     * @param match                A boolean for the match result
     * @param googleIdStr          The contact google ID
     * @param displayName          The Contact display name
     * @param googleBirthDateStr The birthday date from Google
     * @param picturePath          The picture path
     * @param alarmEnabled         Carries the information about opening the alarm
     */
    private void upsertGoogleContact(boolean match, String googleIdStr, String displayName,
                                     String googleBirthDateStr, String picturePath,
                                     boolean alarmEnabled) {
        try {
            SimpleDateFormat originalSDF = new SimpleDateFormat("yyyy-MM-dd");
            // Lenient parsing rolls out-of-range fields over: "1990-02-30" yields day 2, month 3,
            // year 1990. BIRTHDAY_DATE still keeps the original text.
            originalSDF.setLenient(true);
            Date birthDate = originalSDF.parse(googleBirthDateStr);
            Calendar birthCal = Calendar.getInstance();
            birthCal.setTime(birthDate);
            int year = birthCal.get(Calendar.YEAR);
            int month = birthCal.get(Calendar.MONTH) + 1;
            int day = birthCal.get(Calendar.DAY_OF_MONTH);
            int alarm = alarmEnabled ? 1 : 0;

            ContentValues contentValues = new ContentValues();
            contentValues.put("DISPLAY_NAME", displayName);
            contentValues.put("BIRTHDAY_DATE", googleBirthDateStr);
            contentValues.put("BIRTHDAY_DAY", day);
            contentValues.put("BIRTHDAY_MONTH", month);
            contentValues.put("BIRTHDAY_YEAR", year);
            contentValues.put("TYPE", ContactType.GOOGLE.getText());
            contentValues.put("GOOGLE_ID", googleIdStr);
            contentValues.put("PICTURE_PATH", picturePath);
            contentValues.put("ALARM_ENABLED", alarm);
            if (match) {
                database.update("birthdays", contentValues,
                        "GOOGLE_ID=?", new String[]{googleIdStr});
            } else {
                database.insert("birthdays", null, contentValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyBackupChanged();
    }

    /**
     * Saves a merged contact
     *
     * @param facebookIdStr   The contact Facebook ID
     * @param googleIdStr     The contact Google ID
     * @param displayName     The contact display name
     * @param birthdayDateStr The birthday date
     * @param phoneNumber     The phone number
     * @param email           The email address
     * @param picturePath     The picture path
     * @param alarmEnabled    Carries the information about alarm activation for contact
     */
    public void saveMergedContact(String facebookIdStr, String googleIdStr, String displayName, String birthdayDateStr,
                                  String phoneNumber, String email, String picturePath, int alarmEnabled) {

        // With no birthday string, day, month and year remain 0, and the row is still inserted.
        int year, month, day;
        day = month = year = 0;
        try {
            if (!TextUtils.isEmpty(birthdayDateStr)) {
                SimpleDateFormat originalSDF = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat convertedSDF = new SimpleDateFormat("yyyy/MM/dd");
                originalSDF.setLenient(false);
                convertedSDF.setLenient(false);
                Date birthDate = convertedSDF.parse(convertedSDF.format(originalSDF.parse(birthdayDateStr)));
                Calendar birthCal = Calendar.getInstance();
                birthCal.setTime(birthDate);
                if (birthdayDateStr.length() == 5) {
                    birthCal.set(Calendar.YEAR, 2012);
                }
                year = birthCal.get(Calendar.YEAR);
                month = birthCal.get(Calendar.MONTH) + 1;
                day = birthCal.get(Calendar.DAY_OF_MONTH);
            }
            // This always inserts. Unlike the Facebook and Google paths there is no lookup by id,
            // so saving the same merged contact twice leaves two rows.
            insertMergedContact(facebookIdStr, googleIdStr, displayName, birthdayDateStr, phoneNumber, email,
                    picturePath, alarmEnabled, year, month, day);
        } catch (SQLiteException | NullPointerException sqle) {
            sqle.printStackTrace();
        } catch (Exception e) {
            // This is the first fallback. Slashes become dashes, and a five-character day-month
            // gets "-2012" appended, so "17/05" becomes "17-05-2012" and is read below as 17 May
            // 2012.
            String badDateSeparator;
            if (!TextUtils.isEmpty(birthdayDateStr)) {
                badDateSeparator = birthdayDateStr.replace("/", "-");
                if (badDateSeparator.length() == 5) {
                    badDateSeparator += "-2012";
                }
            } else {
                badDateSeparator = birthdayDateStr;
            }

            try {
                if (!TextUtils.isEmpty(badDateSeparator)) {
                    SimpleDateFormat originalSDF = new SimpleDateFormat("dd-MM-yyyy");
                    SimpleDateFormat convertedSDF = new SimpleDateFormat("MM/dd");
                    originalSDF.setLenient(false);
                    convertedSDF.setLenient(false);
                    // Only a ten-character value keeps its year. A shorter one such as "7-5-1990"
                    // is reduced to MM/dd and parsed back, so the year taken from the calendar is
                    // not the one in the string.
                    Date birthDate = badDateSeparator.length() == 10 ?
                            originalSDF.parse(badDateSeparator) :
                            convertedSDF.parse(convertedSDF.format(originalSDF.parse(badDateSeparator)));
                    Calendar birthCal = Calendar.getInstance();
                    birthCal.setTime(birthDate);
                    year = birthCal.get(Calendar.YEAR);
                    month = birthCal.get(Calendar.MONTH) + 1;
                    day = birthCal.get(Calendar.DAY_OF_MONTH);
                }
                insertMergedContact(facebookIdStr, googleIdStr, displayName, badDateSeparator, phoneNumber, email,
                        picturePath, alarmEnabled, year, month, day);
            } catch (Exception ex) {
                // This is the second fallback, for month-first values the day-first parser
                // rejects, such as "05-17-1990". Only month and day carry over through the MM/dd
                // round trip.
                if (!TextUtils.isEmpty(badDateSeparator)) {
                    SimpleDateFormat originalSDF = new SimpleDateFormat("MM-dd-yyyy");
                    SimpleDateFormat convertedSDF = new SimpleDateFormat("MM/dd");
                    originalSDF.setLenient(false);
                    convertedSDF.setLenient(false);
                    String wellFormatDate = null;
                    try {
                        wellFormatDate = convertedSDF.format(originalSDF.parse(badDateSeparator));
                    } catch (ParseException pe) {
                        pe.printStackTrace();
                    }
                    // A value neither parser reads keeps day, month and year at 0.
                    if (wellFormatDate != null) {
                        Date birthDate = null;
                        try {
                            birthDate = convertedSDF.parse(wellFormatDate);
                        } catch (ParseException pe) {
                            pe.printStackTrace();
                        }
                        Calendar birthCal = Calendar.getInstance();
                        birthCal.setTime(birthDate);
                        day = birthCal.get(Calendar.DAY_OF_MONTH);
                        month = birthCal.get(Calendar.MONTH) + 1;
                        year = birthCal.get(Calendar.YEAR);
                    }
                }
                insertMergedContact(facebookIdStr, googleIdStr, displayName, badDateSeparator, phoneNumber, email,
                        picturePath, alarmEnabled, year, month, day);
            }
        }
        notifyBackupChanged();
    }

    /**
     * Inserts a merged contact
     *
     * @param facebookIdStr The contact Facebook ID
     * @param googleIdStr   The contact Google ID
     * @param displayName   The contact display name
     * @param birthdayDate  The birthday date
     * @param phoneNumber   The phone number
     * @param email         The email address
     * @param picturePath   The picture path
     * @param alarmEnabled  Carries the information about alarm activation for contact
     * @param year          The birthday year value
     * @param month         The birthday month value
     * @param day           The birthday day value
     */
    private void insertMergedContact(String facebookIdStr, String googleIdStr, String displayName, String birthdayDate,
                                     String phoneNumber, String email, String picturePath,
                                     int alarmEnabled, int year, int month, int day) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("DISPLAY_NAME", displayName);
        contentValues.put("PHONE_NUMBER", phoneNumber);
        contentValues.put("EMAIL", email);
        contentValues.put("BIRTHDAY_DATE", birthdayDate);
        contentValues.put("BIRTHDAY_DAY", day);
        contentValues.put("BIRTHDAY_MONTH", month);
        contentValues.put("BIRTHDAY_YEAR", year);
        contentValues.put("TYPE", ContactType.MERGED.getText());
        contentValues.put("FACEBOOK_ID", facebookIdStr);
        contentValues.put("GOOGLE_ID", googleIdStr);
        contentValues.put("PICTURE_PATH", picturePath);
        contentValues.put("ALARM_ENABLED", alarmEnabled);
        database.insert("birthdays", null, contentValues);
    }

    /**
     * Returns the count of contacts that match with the {@link ContactType}.
     *
     * @param type A {@link ContactType}.
     * @return An integer of contacts that match with the given {@link ContactType}.
     */
    public int countByType(ContactType type) {
        int count = 0;
        Cursor cursor = null;
        try {
            // Only the exact type is counted; unlike hasContactsOfType, MERGED and ADDED are not
            // combined.
            cursor = database.query(false, "birthdays",
                    new String[]{"TYPE"}, "( TYPE =? )",
                    new String[]{type.getText()}, null, null, null, null);

            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return count;
    }

    /**
     * Returns a list of integers that carries the information about the days in
     * the current month for which there are birthdays
     *
     * @param currentMonth  the number of the current month
     * @param isLeapYear    boolean with information indicating whether the current year is leap year
     * @return              a list of days in the current month for which there are contacts birthdays
     */
    public List<Integer> getBirthdayDaysInMonth(int currentMonth, boolean isLeapYear) {

        int currentDay;
        boolean leapYearCheck = false;
        List<Integer> daysList = new ArrayList<>();
        String dayColumn = "BIRTHDAY_DAY";

        Cursor cursor = null;
        try {
            // currentMonth is 1-based like BIRTHDAY_MONTH. The list holds one entry per matching
            // contact, so a day can appear more than once.
            if (isLeapYear || (currentMonth != 3)) {
                cursor = database.query(false, "birthdays",
                        new String[]{dayColumn}, "BIRTHDAY_MONTH =?",
                        new String[]{String.valueOf(currentMonth)}, null, null, null, null);

            } else {
                /*
                * When isLeapYear is false and currentMonth is March
                * handling February 29 as day 1 of March
                * */
                leapYearCheck = true;
                // BIRTHDAY_MONTH is selected here because the loop needs it to tell a February 29
                // row from a March one.
                cursor = database.query(false, "birthdays",
                        new String[]{"BIRTHDAY_MONTH", "BIRTHDAY_DAY"},
                        "( BIRTHDAY_MONTH =? ) OR ( BIRTHDAY_MONTH =? AND BIRTHDAY_DAY =?)",
                        new String[]{"3", "2", "29"}, null, null, null, null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // The month column is read only after leapYearCheck has passed. The non-March
                    // query does not select BIRTHDAY_MONTH, so putting the month read first would
                    // fail its column lookup.
                    currentDay = cursor.getInt(
                            cursor.getColumnIndex(dayColumn));
                    /*
                    * Condition is true when birthDay is February 29
                    * and current year is not leap year
                    * */
                    if (currentDay == 29 && leapYearCheck &&
                            (cursor.getInt(cursor.getColumnIndex("BIRTHDAY_MONTH")) == 2)) {

                        currentDay = 1; // Handling February 29 as day 1 of March
                    }
                    daysList.add(currentDay);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return daysList;
    }

    /**
     * Gets a list of integers that carries the information about the days in
     * the current month for which there are contacts with an alarm set
     *
     * @param currentMonth  the number of the current month
     * @param isLeapYear    boolean with information indicating whether the current year is leap year
     * @return              a list of days in the current month for which there are contacts with an alarm set birthdays
     */
    private List<Integer> getAlarmBirthdayDaysInMonth(int currentMonth, boolean isLeapYear) {

        int currentDay;
        boolean leapYearCheck = false;
        List<Integer> daysList = new ArrayList<>();
        String dayColumn = "BIRTHDAY_DAY";

        Cursor cursor = null;
        try {
            if (isLeapYear || (currentMonth != 3)) {
                // Rows whose ALARM_ENABLED is 0, or any value other than 1, 2 or 3, are left out.
                cursor = database.query(false, "birthdays",
                        new String[]{dayColumn},
                        "BIRTHDAY_MONTH =? AND (ALARM_ENABLED =? OR ALARM_ENABLED =? OR ALARM_ENABLED =?)",
                        new String[]{String.valueOf(currentMonth),
                                String.valueOf(1),
                                String.valueOf(2),
                                String.valueOf(3)},
                        null, null, null, null);

            } else {
                /*
                * When isLeapYear is false and currentMonth is March
                * handling February 29 as day 1 of March
                * */
                leapYearCheck = true;
                cursor = database.query(false, "birthdays",
                        new String[]{"BIRTHDAY_MONTH", "BIRTHDAY_DAY"},
                        "( BIRTHDAY_MONTH =? OR ( BIRTHDAY_MONTH =? AND BIRTHDAY_DAY =?)) AND "
                                + "(ALARM_ENABLED =? OR ALARM_ENABLED =? OR ALARM_ENABLED =?)",
                        new String[]{"3", "2", "29", String.valueOf(1),
                                String.valueOf(2),
                                String.valueOf(3)},
                        null, null, null, null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // As above, the month column is read only when leapYearCheck is true. The
                    // non-March query selects just BIRTHDAY_DAY, so this order must be kept.
                    currentDay = cursor.getInt(
                            cursor.getColumnIndex(dayColumn));
                    /*
                    * Condition is true when birthDay is February 29
                    * and current year is not leap year
                    * */
                    if (currentDay == 29 && leapYearCheck &&
                            (cursor.getInt(cursor.getColumnIndex("BIRTHDAY_MONTH")) == 2)) {

                        currentDay = 1;
                    }
                    daysList.add(currentDay);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return daysList;
    }

    /**
     * Gets a list of contacts who have birthday in the next day
     *
     * @param isLeapYear boolean with information indicating whether the next year is leap year
     * @return A {@link List} of {@link Contact}s for tomorrow
     */
    public List<Contact> getContactsForTomorrow(boolean isLeapYear) {
        Cursor cursor = null;
        List<Contact> contactList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int tomorrowMonth = calendar.get(Calendar.MONTH) + 1;
        int tomorrowDay = calendar.get(Calendar.DAY_OF_MONTH);

        try {
            /*
            * When isLeapYear is false and tomorrow is March 1
            * birthdays on February 29 and March 1 are queried
            * */
            if (!isLeapYear && tomorrowMonth == 3 && tomorrowDay == 1) {
                cursor = database.query(false, "birthdays",
                        null, "(( BIRTHDAY_MONTH =? AND BIRTHDAY_DAY =?) OR "
                                + "( BIRTHDAY_MONTH =? AND BIRTHDAY_DAY =?)) AND ALARM_ENABLED =?",
                        new String[]{"2",
                                "29",
                                "3",
                                "1",
                                String.valueOf(2)},
                        null, null, null, null);
            } else {
                // Only rows whose ALARM_ENABLED is exactly 2 are returned here; the weekly query
                // uses 3 instead.
                cursor = database.query(false, "birthdays",
                        null,
                        "BIRTHDAY_MONTH =? AND BIRTHDAY_DAY=? AND ALARM_ENABLED =?",
                        new String[]{String.valueOf(tomorrowMonth),
                                String.valueOf(tomorrowDay),
                                String.valueOf(2)},
                        null, null, null, null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Each contact is built with tomorrow's day and month, not its stored ones. On
                    // a non-leap February 28, a February 29 birthday is therefore returned as day
                    // 1, month 3.
                    contactList.add(buildContact(cursor, tomorrowDay, tomorrowMonth));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return contactList;
    }

    /**
     * Gets a list of contacts who have birthday in one week
     *
     * @param isLeapYear boolean with information indicating whether the next week is leap year
     * @return A {@link List} of {@link Contact}s for a week period
     */
    public List<Contact> getContactsForNextWeek(boolean isLeapYear) {
        Cursor cursor = null;
        List<Contact> contactList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Adding one WEEK_OF_MONTH moves the date seven days ahead and rolls into the next month
        // or year as needed, so March 28 gives April 4.
        calendar.add(Calendar.WEEK_OF_MONTH, 1);
        int nextWeekMonth = calendar.get(Calendar.MONTH) + 1;
        int nextWeekDay = calendar.get(Calendar.DAY_OF_MONTH);

        try {
            /*
            * When isLeapYear is false and the day in one week is March 1
            * birthdays on February 29 and March 1 are queried
            * */
            if (!isLeapYear && nextWeekMonth == 3 && nextWeekDay == 1) {
                cursor = database.query(false, "birthdays",
                        null, "(( BIRTHDAY_MONTH =? AND BIRTHDAY_DAY =?) OR "
                                + "( BIRTHDAY_MONTH =? AND BIRTHDAY_DAY =?)) AND ALARM_ENABLED =?",
                        new String[]{"2",
                                "29",
                                "3",
                                "1",
                                String.valueOf(3)},
                        null, null, null, null);
            } else {
                cursor = database.query(false, "birthdays",
                        null,
                        "BIRTHDAY_MONTH =? AND BIRTHDAY_DAY=? AND ALARM_ENABLED =?",
                        new String[]{String.valueOf(nextWeekMonth),
                                String.valueOf(nextWeekDay),
                                String.valueOf(3)},
                        null, null, null, null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Contacts are built with the target date's day and month. On the March 1
                    // branch, the February 29 rows therefore come back as day 1, month 3.
                    contactList.add(buildContact(cursor, nextWeekDay, nextWeekMonth));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return contactList;
    }

    /**
     * Gets a boolean that informs if there are birthdays in the prescribed day and month
     * with prescribed param date
     *
     * @param month parameter of the month needed to check
     * @param day   parameter of the day needed to check
     * @return boolean that informs if there are birthdays on prescribed day and month
     */
    public boolean hasBirthdayOnDate(int month, int day) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Leap status comes from the current year. In a non-leap year, March 1 therefore also
        // reports February 29 birthdays. Only contacts with ALARM_ENABLED of 1, 2 or 3 count.
        List<Integer> birthdaysInThisMonth = getAlarmBirthdayDaysInMonth(month, DateUtils.isLeapYear(year));
        LogUtils.logDebug("birthdaysInThisMonthSize= " + birthdaysInThisMonth.size());
        return birthdaysInThisMonth.contains(day);
    }

    /**
     * Checks to see if there are birthdays in the prescribed day and month
     *
     * @param day         the day needed to check
     * @param month       the month needed to check
     * @param isLeapYear  boolean with information indicating whether the current year is leap year
     * @return A {@link List} of {@link Contact}s on prescribed date
     */
    public List<Contact> getContactsOnDate(int day, int month, boolean isLeapYear) {
        Cursor cursor = null;
        List<Contact> contactList = new ArrayList<>();

        try {
            /*
             * When isLeapYear is false and currentMonth is March
             * handling February 29 as day 1 of March
             * */
            if (!isLeapYear && day == 1 && month == 3) {
                /* Handle February 29 as day 1 of March */
                cursor = database.query(false, "birthdays",
                        null,
                        "( BIRTHDAY_MONTH =? AND BIRTHDAY_DAY =? ) OR ( BIRTHDAY_MONTH =? AND BIRTHDAY_DAY =? )",
                        new String[]{"2",
                                "29",
                                "3",
                                "1"},
                        null, null, "DISPLAY_NAME", null);
            } else {
                cursor = database.query(false, "birthdays",
                        null,
                        "BIRTHDAY_MONTH =? AND BIRTHDAY_DAY =?",
                        new String[]{String.valueOf(month),
                                String.valueOf(day)},
                        null, null, "DISPLAY_NAME", null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Rows are built with the queried day and month. On a non-leap March 1, a
                    // February 29 birthday is returned as day 1, month 3.
                    contactList.add(buildContact(cursor, day, month));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return contactList;
    }

    /**
     * Gets groups of Contacts with and without Birthday set
     *
     * @return groups with HashMap as a key ContactListType.WITH_BIRTHDAY and ContactListType.WITHOUT_BIRTHDAY
     * as a value List of Contacts
     */
    public Map<ContactListType, List<Contact>> getContactsGroupedByBirthday() {
        Map<ContactListType, List<Contact>> contactListMap = new HashMap<>();
        Cursor cursor = null;
        List<Contact> listWithBirthday = new ArrayList<>();
        List<Contact> listWithoutBirthday = new ArrayList<>();

        try {
            cursor = database.query(false, "birthdays", null, null, null, null, null,
                    "DISPLAY_NAME COLLATE NOCASE", null);

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    Contact contact = contactFromCursor(cursor);
                    // A null or empty BIRTHDAY_DATE puts the contact in the without-birthday
                    // group.
                    if (!TextUtils.isEmpty(contact.getBirthdayDate())) {
                        listWithBirthday.add(contact);
                    } else {
                        listWithoutBirthday.add(contact);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        // Both keys are always present, with empty lists when the table is empty or the query
        // fails.
        contactListMap.put(ContactListType.WITH_BIRTHDAY, listWithBirthday);
        contactListMap.put(ContactListType.WITHOUT_BIRTHDAY, listWithoutBirthday);
        return contactListMap;
    }

    /**
     * Returns a list with the remainder  of Contacts except the Contact provided
     *
     * @param curContact the Contact needs be excluded
     * @return A {@link List} of {@link Contact}s that except curContact contact
     */
    public List<Contact> getContactsExcept(Contact curContact) {
        Cursor cursor = null;
        List<Contact> allContacts = new ArrayList<>();

        try {
            // Exclusion is by _ID only; other rows with the same name are still returned.
            cursor = database.query(false, "birthdays", null,
                    "_ID <>?", new String[]{Integer.valueOf(curContact.getId()).toString()}, null, null,
                    "DISPLAY_NAME COLLATE NOCASE", null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    allContacts.add(contactFromCursor(cursor));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return allContacts;
    }

    /**
     * Gets a list with {@link Contact}s that have similar name with the provided contact
     *
     * @param selectedContact The Contact to be checked for similarity
     * @return A {@link List} of {@link Contact}s that have similar name with the provided contact
     */
    public List<Contact> getContactsWithSimilarName(Contact selectedContact) {
        Cursor cursor = null;
        List<Contact> contactsWithSimilarName = new ArrayList<>();
        // Only the first whitespace-separated word is used. A blank name makes nextToken throw
        // before the try is entered.
        StringTokenizer st = new StringTokenizer(selectedContact.getDisplayName());
        String contactFirstName = st.nextToken();

        try {
            // The word goes into LIKE unescaped, so % or _ in it act as wildcards. The match is a
            // substring match, so "Anna Smith" also finds "Joanna Brown".
            cursor = database.query(false, "birthdays",
                    null, "DISPLAY_NAME LIKE ? AND _ID <>?",
                    new String[]{"%" + contactFirstName + "%",
                            Integer.valueOf(selectedContact.getId()).toString()}, null, null,
                    "DISPLAY_NAME COLLATE NOCASE", null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    contactsWithSimilarName.add(contactFromCursor(cursor));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return contactsWithSimilarName;
    }

    /**
     * Deletes a contact with given ID
     *
     * @param id database ID of contact needed to be deleted
     */
    public void deleteById(String id) {
        try {
            // A null or empty id deletes nothing, but the backup is still flagged.
            if ((id != null) && (id.length() > 0)) {
                database.delete("birthdays", "_ID=?", new String[]{id});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyBackupChanged();
    }

    /**
     * Deletes all rows with given type
     *
     * @param contactType corresponding ContactType
     */
    public void deleteByType(ContactType contactType) {
        switch (contactType) {
            case PHONE:
            case GOOGLE:
            case FB:
                database.delete("birthdays",
                        "TYPE =? ", new String[]{contactType.getText()});
                break;
            case MERGED:
            case ADDED:
                // MERGED and ADDED are always deleted together, whichever of the two is passed.
                database.delete("birthdays", "TYPE =? OR TYPE =?",
                        new String[]{ContactType.MERGED.getText(), ContactType.ADDED.getText()});
                break;
            case NO_BIRTHDAY:
                // This removes every row without a birthday, whatever its type.
                database.delete("birthdays", "BIRTHDAY_DATE is null OR BIRTHDAY_DATE =?",
                        new String[]{""});
                break;
            default:
                // Any other type clears the whole table.
                database.delete("birthdays", null, null);
        }
        notifyBackupChanged();
    }

    /**
     * Determines whether not there is a contact with the same _ID
     *
     * @param id the contact ID
     * @return boolean if not there is a contact with the same ID
     */
    public boolean isIdAbsent(int id) {
        Cursor cursor = null;
        try {
            cursor = database.query(false, "birthdays",
                    new String[]{"_ID"}, "_ID =?", new String[]{String.valueOf(id)},
                    null, null, null, null);
            // Absent means no row matched. An exception falls through to false, so a failed query
            // reports the id as present.
            return (cursor == null || cursor.getCount() == 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return false;
    }

    /**
     * Gets last contact saved in database
     *
     * @return Contact object fetched from the database
     */
    public Contact getLastContact() {
        Cursor cursor = null;
        Contact contact = new Contact();
        try {
            // Rows are sorted by _ID and the last one is taken, which gives the highest id. An
            // empty table yields a new, unfilled Contact rather than null.
            cursor = database.query(false, "birthdays",
                    null, null, null, null, null,
                    "_ID", null);
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToLast()) {
                    contact = contactFromCursor(cursor);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return contact;
    }

    /**
     * Sets the alarmEnabled value for all rows of the database
     *
     * @param alarmEnabled alarmEnabled value
     */
    public void setAllAlarms(boolean alarmEnabled) {
        // Every row gets 1 or 0, replacing any 2 or 3 written elsewhere.
        int alarmType = alarmEnabled ? 1 : 0;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("ALARM_ENABLED", alarmType);
            database.update("birthdays", contentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks if an imported contact exists in database
     *
     * @param contactType corresponding ContactType
     * @return true if imported contact exists in database
     */
    public boolean hasContactsOfType(ContactType contactType) {
        Cursor cursor = null;
        String whereClause;
        String[] whereArgs;
        // The grouping matches deleteByType, so a check and a delete for the same type cover the
        // same rows.
        switch (contactType) {
            case PHONE:
            case GOOGLE:
            case FB:
                whereClause = "TYPE =?";
                whereArgs = new String[]{contactType.getText()};
                break;
            case ADDED:
            case MERGED:
                whereClause = "TYPE =? OR TYPE =?";
                whereArgs = new String[]{ContactType.MERGED.getText(), ContactType.ADDED.getText()};
                break;
            case NO_BIRTHDAY:
                whereClause = "BIRTHDAY_DATE is null OR BIRTHDAY_DATE =?";
                whereArgs = new String[]{""};
                break;
            default:
                whereClause = "TYPE =?";
                whereArgs = new String[]{contactType.getText()};
        }
        try {
            cursor = database.query(false, "birthdays", new String[]{"_ID"}, whereClause,
                    whereArgs, null, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return false;
    }

    /**
     * Checks database if it has Contacts
     *
     * @return true if Database has Contacts
     */
    public boolean hasContacts() {
        Cursor cursor = null;
        try {
            cursor = database.query(false, "birthdays", new String[]{"_ID"},
                    null, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return false;
    }

    /**
     * Checks database if it has Contacts with alarm in database
     *
     * @return true if Database has Contacts with alarm enabled
     */
    public boolean hasAlarmEnabled() {
        Cursor cursor = null;
        try {
            // Only the value 1 counts; rows holding 2 or 3 are not reported.
            cursor = database.query(false, "birthdays", new String[]{"_ID"},
                    "ALARM_ENABLED =? ", new String[]{String.valueOf(1)}, null, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return false;
    }

    /**
     * Call dataChange to inform backup manager that it must back up this data set again
     */
    public void notifyBackupChanged() {
        // A new BackupManager is created per call. dataChanged only marks the data set for a later
        // backup run.
        BackupManager bmanager = new BackupManager(context);
        bmanager.dataChanged();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    private Contact contactFromCursor(Cursor cursor) {
        // This uses the row's own stored day and month.
        return buildContact(cursor, cursor.getInt(cursor.getColumnIndex("BIRTHDAY_DAY")),
                cursor.getInt(cursor.getColumnIndex("BIRTHDAY_MONTH")));
    }

    /**
     * Every column is looked up by name, so the cursor must come from a query that selects all
     * columns. Day and month come from the parameters, not from the row.
     */
    private Contact buildContact(Cursor cursor, int birthdayDay, int birthdayMonth) {
        int _id = cursor.getInt(cursor.getColumnIndex("_ID"));
        // A null FACEBOOK_ID reads as 0.
        long FBId = cursor.getLong(cursor.getColumnIndex("FACEBOOK_ID"));
        String phonebookId = cursor.getString(cursor.getColumnIndex("PHONEBOOK_ID"));
        String googleId = cursor.getString(cursor.getColumnIndex("GOOGLE_ID"));
        String displayName = cursor.getString(cursor.getColumnIndex("DISPLAY_NAME"));
        String contactType = cursor.getString(cursor.getColumnIndex("TYPE"));
        String phoneNumber = cursor.getString(cursor.getColumnIndex("PHONE_NUMBER"));
        String email = cursor.getString(cursor.getColumnIndex("EMAIL"));
        String birthdayDate = cursor.getString(cursor.getColumnIndex("BIRTHDAY_DATE"));
        String picturePath = cursor.getString(cursor.getColumnIndex("PICTURE_PATH"));
        int birthdayYear = cursor.getInt(cursor.getColumnIndex("BIRTHDAY_YEAR"));
        int alarmEnabled = cursor.getInt(cursor.getColumnIndex("ALARM_ENABLED"));
        // Only the first character is upper-cased, and only for the returned object; the stored
        // name is unchanged. An empty name throws here.
        String contactName = displayName.substring(0, 1).toUpperCase()
                + displayName.substring(1);

        Contact contactFromCursor = new Contact();
        contactFromCursor.setId(_id);
        contactFromCursor.setFacebookId(FBId);
        contactFromCursor.setPhonebookId(phonebookId);
        contactFromCursor.setGoogleId(googleId);
        contactFromCursor.setDisplayName(contactName);
        contactFromCursor.setType(ContactType.fromText(contactType));
        contactFromCursor.setPhoneNumber(phoneNumber);
        contactFromCursor.setEmail(email);
        contactFromCursor.setBirthdayDate(birthdayDate);
        contactFromCursor.setBirthdayDay(birthdayDay);
        contactFromCursor.setBirthdayMonth(birthdayMonth);
        contactFromCursor.setBirthdayYear(birthdayYear);
        contactFromCursor.setPicturePath(picturePath);
        contactFromCursor.setAlarmEnabled(alarmEnabled);
        return contactFromCursor;
    }
}
