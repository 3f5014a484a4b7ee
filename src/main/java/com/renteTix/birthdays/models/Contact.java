/*
 * Mutable bean for one birthday contact whose fields mirror the columns of the birthdays table. It
 * is Parcelable so it can travel between Android components in intents or bundles. writeToParcel
 * and the package-private Parcel constructor must handle the same fields in the same order,
 * because a parcel is read back by position. CREATOR exposes that constructor to the framework.
 */
package com.renteTix.birthdays.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.renteTix.birthdays.models.enums.ContactType;

public class Contact implements Parcelable {

    //The database ID
    private int id;
    //The facebook ID
    private long facebookId;
    //The phone book ID
    private String phonebookId;
    //The google id
    private String googleId;
    //The contact type
    private ContactType type;
    //The name to display
    private String displayName;
    //The phone number
    private String phoneNumber;
    //The email address
    private String email;
    //The birthday date as string
    private String birthdayDate;
    //The birthday day
    private int birthdayDay;
    //The birthday month
    private int birthdayMonth;
    //The birthday year
    private int birthdayYear;
    //The picture path
    private String picturePath;
    //Whether the alarm is enabled
    private int alarmEnabled;

    /**
     * Leaves every field at its default: numbers zero, strings null and type null.
     */
    public Contact() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(long facebookId) {
        this.facebookId = facebookId;
    }

    public void setPhonebookId(String phonebookId) {
        this.phonebookId = phonebookId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public ContactType getType() {
        return type;
    }

    public void setType(ContactType type) {
        this.type = type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthdayDate() {
        return birthdayDate;
    }

    public void setBirthdayDate(String birthdayDate) {
        this.birthdayDate = birthdayDate;
    }

    public int getBirthdayDay() {
        return birthdayDay;
    }

    public void setBirthdayDay(int birthdayDay) {
        this.birthdayDay = birthdayDay;
    }

    public int getBirthdayMonth() {
        return birthdayMonth;
    }

    public void setBirthdayMonth(int birthdayMonth) {
        this.birthdayMonth = birthdayMonth;
    }

    public int getBirthdayYear() {
        return birthdayYear;
    }

    public void setBirthdayYear(int birthdayYear) {
        this.birthdayYear = birthdayYear;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public int getAlarmEnabled() {
        return alarmEnabled;
    }

    public void setAlarmEnabled(int alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in Contact(Parcel). A new field must go at the
        // same position in both, or every later field is read from the wrong bytes.
        dest.writeInt(id);
        dest.writeLong(facebookId);
        // writeString also carries null values, so unset string fields come back as null.
        dest.writeString(phonebookId);
        dest.writeString(googleId);
        // The enum is written as its ordinal, with -1 for a null type. For example, the second
        // ContactType constant is written as 1.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeString(displayName);
        dest.writeString(phoneNumber);
        dest.writeString(email);
        dest.writeString(birthdayDate);
        dest.writeInt(birthdayDay);
        dest.writeInt(birthdayMonth);
        dest.writeInt(birthdayYear);
        dest.writeString(picturePath);
        dest.writeInt(alarmEnabled);
    }

    /**
     * Recreate object from parcel
     */
    Contact(Parcel in) {
        this.id = in.readInt();
        this.facebookId = in.readLong();
        this.phonebookId = in.readString();
        this.googleId = in.readString();
        int typeInt = in.readInt();
        // -1 maps back to null; otherwise the number indexes values(). Reordering the ContactType
        // constants therefore changes which type a stored number decodes to, and a number past the
        // last constant throws ArrayIndexOutOfBoundsException.
        this.type = typeInt == -1 ? null : ContactType.values()[typeInt];
        this.displayName = in.readString();
        this.phoneNumber = in.readString();
        this.email = in.readString();
        this.birthdayDate = in.readString();
        this.birthdayDay = in.readInt();
        this.birthdayMonth = in.readInt();
        this.birthdayYear = in.readInt();
        this.picturePath = in.readString();
        this.alarmEnabled = in.readInt();
    }

    /**
     * Constant used to instantiate Parcel objects
     */
    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        public Contact createFromParcel(Parcel parcel) {
            return new Contact(parcel);
        }

        public Contact[] newArray(int size) {
            // Called by the framework to allocate arrays when unparceling several contacts; every
            // entry starts as null.
            return new Contact[size];
        }
    };
}
