/*
 * Draws a home-screen widget with today's date, the number of contacts found for today's day and
 * month, and one of those contacts. onUpdate reads the avatar size and calls updateWidgets.
 * updateWidgets loads the contacts, picks one by a saved rotation index and fills the empty,
 * single or flipper layout. pushViews then sends the views to every instance and stores the next
 * index. With two or more contacts, each update advances the index and sets a one-shot alarm 20
 * seconds ahead; its receiver calls WidgetUtils.updateWidgets, so the widget cycles through the
 * list. Two preference keys carry state between updates: widgetItems for the index and
 * widgetShowFirstViewFlipperItem for the flipper page.
 */
package com.renteTix.birthdays.ui.widget;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.squareup.picasso.Picasso;
import com.renteTix.birthdays.MainActivity;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactType;
import com.renteTix.birthdays.ui.utils.RoundedTransformation;
import com.renteTix.birthdays.utils.DateUtils;
import com.renteTix.birthdays.utils.ImageUtils;
import com.renteTix.birthdays.utils.LogUtils;
import com.renteTix.birthdays.utils.Preferences;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class WidgetProvider extends AppWidgetProvider {
    /**
     * Pixel size of a contact avatar, read from resources in onUpdate. loadAvatar uses it for both
     * the resize and the transformation, so it must be set before updateWidgets reaches
     * loadAvatar.
     */
    private int avatarSize;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.widget_avatarSize);
        // Any exception while building or pushing the views is caught and handed to
        // LogUtils.logError, so it does not propagate out of onUpdate.
        try {
            updateWidgets(context, appWidgetManager, appWidgetIds);
        } catch (Exception e) {
            LogUtils.logError("BirthdaysWidgetProvider", "Failed", e);
        }
    }

    /**
     * Builds and pushes the complete RemoteViews for one update. It takes the avatar size from the
     * field rather than from resources.
     */
    public void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<Contact> todaysBirthdays;
        int todaysBirthdayIndex;
        Calendar calendar;
        String currentDay;
        String currentMonth;
        RemoteViews widgetRemoteViews;

        todaysBirthdays = loadBirthdays(context);
        // Index of the contact to show now, as stored by the previous pushViews. It resets to 0
        // once it runs past the end: with 3 contacts, a stored 3 becomes 0. With an empty list the
        // bound is size - 1 = -1, so the index becomes 0 and is never used.
        todaysBirthdayIndex = Preferences.getInt(context, "widgetItems", 0);
        if (todaysBirthdayIndex > todaysBirthdays.size() - 1) {
            todaysBirthdayIndex = 0;
        }

        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1 for getMonthName. Both values are passed as
        // strings and parsed back to int there.
        currentDay = DateUtils.getDayName(context, String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        currentMonth = DateUtils.getMonthName(context, String.valueOf(calendar.get(Calendar.MONTH) + 1));

        widgetRemoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_birthdays);
        widgetRemoteViews.setTextViewText(R.id.widgetTodayDay, currentDay);
        widgetRemoteViews.setTextViewText(R.id.widgetTodayMonth, currentMonth);
        widgetRemoteViews.setTextViewText(R.id.widgetContactsTodayNumber, String.valueOf(todaysBirthdays.size()));

        // With no contacts, both contact layouts are hidden and the empty view is shown. No alarm
        // is scheduled here, so rotation stops.
        if (todaysBirthdays.isEmpty()) {
            widgetRemoteViews.setViewVisibility(R.id.widgetViewFlipper, View.GONE);
            widgetRemoteViews.setViewVisibility(R.id.widgetSingle, View.GONE);
            widgetRemoteViews.setViewVisibility(R.id.widgetEmpty, View.VISIBLE);
        } else {
            Contact contact = todaysBirthdays.get(todaysBirthdayIndex);
            widgetRemoteViews.setViewVisibility(R.id.widgetEmpty, View.GONE);
            // A single contact uses the static layout. The index stays unchanged and no follow-up
            // alarm is set.
            if (todaysBirthdays.size() == 1) {
                populateContactView(context, widgetRemoteViews, contact, appWidgetIds);
            } else {
                widgetRemoteViews.setViewVisibility(R.id.widgetSingle, View.GONE);
                widgetRemoteViews.setViewVisibility(R.id.widgetViewFlipper, View.VISIBLE);
                // Older platforms fall back to populateContactView, which hides the flipper again.
                // They still rotate through the contacts via the index and the alarm.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    populateFlipperView(context, widgetRemoteViews, contact, appWidgetIds);
                } else {
                    populateContactView(context, widgetRemoteViews, contact, appWidgetIds);
                }
                // The index is advanced for the next update, and the wrap to 0 happens on the next
                // read, so the stored value may equal size. With 2 contacts: show 0 and store 1,
                // show 1 and store 2, then the next read resets it to 0.
                todaysBirthdayIndex++;
                // Each call re-creates the same PendingIntent, so this replaces any pending
                // refresh alarm instead of adding a second one.
                scheduleNextUpdate(context, System.currentTimeMillis() + 20000L);
            }
        }

        pushViews(context, widgetRemoteViews, todaysBirthdays, todaysBirthdayIndex, appWidgetManager);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    /**
     * Queries the database for today's day, its 1-based month and whether the current year is a
     * leap year. The adapter is opened only for this one query and closed after it.
     */
    private List<Contact> loadBirthdays(Context context) {
        int day;
        int month;
        int year;
        boolean isLeapYear;
        BirthdaysDbAdapter birthdaysDbAdapter;
        List<Contact> contacts;

        Calendar calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        isLeapYear = new GregorianCalendar().isLeapYear(year);

        birthdaysDbAdapter = new BirthdaysDbAdapter(context);
        birthdaysDbAdapter.open();
        contacts = birthdaysDbAdapter.getContactsOnDate(day, month, isLeapYear);
        birthdaysDbAdapter.close();

        return contacts;
    }

    /**
     * Fills the single-contact layout: the flipper is hidden and the name, avatar and subtitle are
     * shown. Without a photo path, the placeholder goes straight into the image view. With a path,
     * the image view gets a transparent selector drawable, the placeholder sits in the back image,
     * and Picasso loads the photo into the front image asynchronously.
     */
    private void populateContactView(Context context, RemoteViews widgetRemoteViews, Contact contact, int[] appWidgetIds) {
        int age;
        ContactType contactType;
        String displayName;
        int birthdayYear;
        String contactPhotoPath;
        Bitmap placeholderBitmap;
        Calendar calendar;

        contactType = contact.getType();
        displayName = contact.getDisplayName();
        birthdayYear = contact.getBirthdayYear();
        contactPhotoPath = contact.getPicturePath();
        calendar = Calendar.getInstance();
        // Age is the current year minus the birth year, with no month check; this matches the
        // displayed contacts because loadBirthdays queries by today's day and month. A birth year
        // of 0 gives age 0, which formatSubtitle shows as a date instead of an age.
        age = birthdayYear != 0 ? calendar.get(Calendar.YEAR) - birthdayYear : 0;

        placeholderBitmap = ImageUtils.getPlaceholderBitmap(contactType, context.getResources());

        widgetRemoteViews.setViewVisibility(R.id.widgetViewFlipper, View.GONE);
        widgetRemoteViews.setViewVisibility(R.id.widgetSingle, View.VISIBLE);
        widgetRemoteViews.setTextViewText(R.id.widgetSingleName, displayName);

        if (TextUtils.isEmpty(contactPhotoPath)) {
            widgetRemoteViews.setViewVisibility(R.id.widgetSingleImageAnimator, View.GONE);
            widgetRemoteViews.setViewVisibility(R.id.widgetSingleImage, View.VISIBLE);
            widgetRemoteViews.setImageViewBitmap(R.id.widgetSingleImage, placeholderBitmap);
        } else {
            widgetRemoteViews.setViewVisibility(R.id.widgetSingleImage, View.VISIBLE);
            widgetRemoteViews.setViewVisibility(R.id.widgetSingleImageAnimator, View.VISIBLE);
            widgetRemoteViews.setImageViewResource(R.id.widgetSingleImage, R.drawable.btn_transparent_selector);
            widgetRemoteViews.setImageViewBitmap(R.id.widgetSingleImageBack, placeholderBitmap);
            loadAvatar(context, contactPhotoPath, widgetRemoteViews, R.id.widgetSingleImageFront, appWidgetIds);
        }

        widgetRemoteViews.setTextViewText(R.id.widgetSingleDesc, formatSubtitle(context, contact, age));
    }

    /**
     * Fills page 1 or page 2 based on the saved flag, then flips to that page. The flag is
     * inverted so that the next call fills the other page.
     */
    @SuppressLint("NewApi")
    private void populateFlipperView(Context context, RemoteViews widgetRemoteViews, Contact contact, int[] appWidgetIds) {
        int age;
        ContactType contactType;
        String displayName;
        int birthdayYear;
        String contactPhotoPath;
        Bitmap placeholderBitmap;
        Calendar calendar;
        boolean showFirstViewFlipperItem;

        // Defaults to true, so the first flipper update fills page 0.
        showFirstViewFlipperItem = Preferences.getBoolean(context, "widgetShowFirstViewFlipperItem", true);
        contactType = contact.getType();
        displayName = contact.getDisplayName();
        birthdayYear = contact.getBirthdayYear();
        contactPhotoPath = contact.getPicturePath();
        calendar = Calendar.getInstance();
        age = birthdayYear != 0 ? calendar.get(Calendar.YEAR) - birthdayYear : 0;

        placeholderBitmap = ImageUtils.getPlaceholderBitmap(contactType, context.getResources());

        // Page 0 uses widgetFN and the widgetF1 views, and page 1 uses widgetSN and the widgetF2
        // views. The image handling otherwise matches populateContactView.
        if (showFirstViewFlipperItem) {
            widgetRemoteViews.setTextViewText(R.id.widgetFN, displayName);
            widgetRemoteViews.setImageViewBitmap(R.id.widgetF1Image, placeholderBitmap);
            if (TextUtils.isEmpty(contactPhotoPath)) {
                widgetRemoteViews.setViewVisibility(R.id.widgetF1ImageAnimator, View.GONE);
                widgetRemoteViews.setViewVisibility(R.id.widgetF1Image, View.VISIBLE);
                widgetRemoteViews.setImageViewBitmap(R.id.widgetF1Image, placeholderBitmap);
            } else {
                widgetRemoteViews.setViewVisibility(R.id.widgetF1Image, View.VISIBLE);
                widgetRemoteViews.setViewVisibility(R.id.widgetF1ImageAnimator, View.VISIBLE);
                widgetRemoteViews.setImageViewResource(R.id.widgetF1Image, R.drawable.btn_transparent_selector);
                widgetRemoteViews.setImageViewBitmap(R.id.widgetF1ImageBack, placeholderBitmap);
                loadAvatar(context, contactPhotoPath, widgetRemoteViews, R.id.widgetF1ImageFront, appWidgetIds);
            }
            widgetRemoteViews.setTextViewText(R.id.widgetF1Desc, formatSubtitle(context, contact, age));
        } else {
            widgetRemoteViews.setTextViewText(R.id.widgetSN, displayName);
            widgetRemoteViews.setImageViewBitmap(R.id.widgetF2Image, placeholderBitmap);
            if (TextUtils.isEmpty(contactPhotoPath)) {
                widgetRemoteViews.setViewVisibility(R.id.widgetF2ImageAnimator, View.GONE);
                widgetRemoteViews.setViewVisibility(R.id.widgetF2Image, View.VISIBLE);
                widgetRemoteViews.setImageViewBitmap(R.id.widgetF2Image, placeholderBitmap);
            } else {
                widgetRemoteViews.setViewVisibility(R.id.widgetF2Image, View.VISIBLE);
                widgetRemoteViews.setViewVisibility(R.id.widgetF2ImageAnimator, View.VISIBLE);
                widgetRemoteViews.setImageViewResource(R.id.widgetF2Image, R.drawable.btn_transparent_selector);
                widgetRemoteViews.setImageViewBitmap(R.id.widgetF2ImageBack, placeholderBitmap);
                loadAvatar(context, contactPhotoPath, widgetRemoteViews, R.id.widgetF2ImageFront, appWidgetIds);
            }
            widgetRemoteViews.setTextViewText(R.id.widgetF2Desc, formatSubtitle(context, contact, age));
        }

        // Alternate between the two flipper pages on each update
        Preferences.setBoolean(context, "widgetShowFirstViewFlipperItem", !showFirstViewFlipperItem);
        // Shows the page just filled. The other page keeps the contact written to it by the
        // previous update.
        widgetRemoteViews.setDisplayedChild(R.id.widgetViewFlipper, showFirstViewFlipperItem ? 0 : 1);
    }

    /**
     * Picasso resizes the photo to an avatarSize square, centre-crops it and applies
     * RoundedTransformation with half the avatar size. It then applies the result to
     * imageViewResId for the given widget ids once loading completes, so the photo can arrive
     * after pushViews has already pushed the placeholder.
     */
    private void loadAvatar(Context context, String contactPhotoPath, RemoteViews widgetRemoteViews, final int imageViewResId, final int[] appWidgetIds) {
        Picasso.with(context)
                .load(contactPhotoPath)
                .resize(avatarSize, avatarSize)
                .transform(new RoundedTransformation(avatarSize / 2, 0))
                .centerCrop()
                .into(widgetRemoteViews, imageViewResId, appWidgetIds);
    }

    /**
     * Age 0 (unknown birth year, or born this year) shows the no-year text followed by the date
     * from formatBirthdayDate. Age 1 uses age_singular, and any other value, for example 34, gives
     * "34 " followed by age_plural.
     */
    private String formatSubtitle(final Context context, final Contact contact, final int age) {
        String formatedSubtitle;
        switch (age) {
            case 0:
                String birthdayDate;
                birthdayDate = formatBirthdayDate(contact);
                formatedSubtitle = context.getString(R.string.widgetBirthdayNoYearSubtitle) + " " + birthdayDate;
                break;
            case 1:
                formatedSubtitle = String.valueOf(age) + " " + context.getString(R.string.age_singular);
                break;
            default:
                formatedSubtitle = String.valueOf(age) + " " + context.getString(R.string.age_plural);
                break;
        }
        return formatedSubtitle;
    }

    /**
     * Pads day and month to two digits and appends -year only when the year is nonzero; day 5,
     * month 3 and year 0 give 05-03.
     */
    private String formatBirthdayDate(final Contact contact) {
        int birthdayDay;
        int birthdayMonth;
        int birthdayYear;
        String formatedDay;
        String formatedMonth;
        String formatedYear;

        birthdayDay = contact.getBirthdayDay();
        birthdayMonth = contact.getBirthdayMonth();
        birthdayYear = contact.getBirthdayYear();

        formatedDay = String.valueOf(birthdayDay);
        if (String.valueOf(birthdayDay).length() == 1) {
            formatedDay = "0" + formatedDay;
        }

        formatedMonth = String.valueOf(birthdayMonth);
        if (String.valueOf(birthdayMonth).length() == 1) {
            formatedMonth = "0" + formatedMonth;
        }

        formatedYear = String.valueOf(birthdayYear);
        return formatedDay + "-" + formatedMonth + (birthdayYear != 0 ? "-" + formatedYear : "");
    }

    /**
     * Makes a tap on the widget open MainActivity, passing "notification" to createIntent when
     * there are contacts and an empty string otherwise. FLAG_UPDATE_CURRENT with request code 0
     * reuses one PendingIntent and refreshes its contents. The views go to every instance of this
     * provider by ComponentName, not only appWidgetIds. The index is saved last, so the next
     * update reads the advanced value.
     */
    private void pushViews(Context context, RemoteViews widgetViews, List<Contact> todaysBirthdays, int todaysBirthdayIndex, AppWidgetManager appWidgetManager) {
        ComponentName birthdaysWidget;
        Intent intent;
        PendingIntent pendingIntent;

        intent = MainActivity.createIntent(context, todaysBirthdays.size() > 0 ? "notification" : "");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        widgetViews.setOnClickPendingIntent(R.id.widgetBirthdays, pendingIntent);
        birthdaysWidget = new ComponentName(context, WidgetProvider.class);
        appWidgetManager.updateAppWidget(birthdaysWidget, widgetViews);
        Preferences.setInt(context, "widgetItems", todaysBirthdayIndex);
    }

    /**
     * Sets a one-shot RTC_WAKEUP alarm at firstTime that broadcasts to AlarmWidgetReceiver.
     * Request code 192841 with FLAG_UPDATE_CURRENT keeps a single PendingIntent, and
     * AlarmManager.set replaces any alarm already set for it.
     */
    private void scheduleNextUpdate(Context context, long firstTime) {
        AlarmManager alarmManager;
        PendingIntent pendingIntent;
        Intent intent;

        intent = new Intent(context, AlarmWidgetReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(context, 192841, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, firstTime, pendingIntent);
    }
}
