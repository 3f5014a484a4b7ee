/*
 * Posts three notifications. One opens NotificationActivity, one opens NotificationBeforeActivity
 * with two contact lists, and one opens NotificationActivity with fromFirstWidget set to true.
 * Each public method prepares an activity Intent and a text, and buildNotification assembles the
 * Notification, choosing sound or vibration from preferences. Each kind has its own id, 10001,
 * 10002 or 10003, so a new post replaces only the earlier one of the same kind.
 */
package com.renteTix.birthdays.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.ui.activities.NotificationActivity;
import com.renteTix.birthdays.ui.activities.NotificationBeforeActivity;

import java.util.List;

public class NotificationUtils {
    public static void showActivityNotification(final Context context) {
        Notification notification;
        NotificationManager notificationManager;
        String contentText;
        Intent notificationActivityIntent;

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationActivityIntent = NotificationActivity.createIntent(context);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the activity, finishing any
        // activities above it.
        notificationActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        contentText = context.getString(R.string.notification_contentText);
        notification = buildNotification(context, contentText, notificationActivityIntent);
        notificationManager.notify(10001, notification);
    }

    public static void showBeforeNotification(final Context context, final List<Contact> oneDayContacts, final List<Contact> oneWeekContacts) {
        Intent notificationActivityIntent;
        NotificationManager notificationManager;
        Notification notification;
        String contentText;

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationActivityIntent = NotificationBeforeActivity.createIntent(context, oneDayContacts, oneWeekContacts);
        notificationActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // fromFirstWidget is false here and true in showFirstWidgetNotification, so the opened
        // activity can tell these sources apart.
        notificationActivityIntent.putExtra("fromFirstWidget", false);
        contentText = context.getString(R.string.notificationBeforeContentText);
        notification = buildNotification(context, contentText, notificationActivityIntent);
        notificationManager.notify(10002, notification);
    }

    public static void showFirstWidgetNotification(final Context context) {
        Intent notificationActivityIntent;
        NotificationManager notificationManager;
        Notification notification;
        String contentText;

        // notificationSeen is written before anything is built, regardless of whether the
        // notification is later opened.
        Preferences.setBoolean(context, "notificationSeen", true);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationActivityIntent = NotificationActivity.createIntent(context);
        notificationActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationActivityIntent.putExtra("fromFirstWidget", true);
        contentText = context.getString(R.string.notificationFirstUse);
        notification = buildNotification(context, contentText, notificationActivityIntent);
        notificationManager.notify(10003, notification);
    }

    /**
     * Uses the gift icon, the shared title and the given text. With notificationType
     * notifyWithSound, which is the default, it plays the saved notificationSoundUri, or the
     * default sound when none is saved; any other type vibrates without sound. Request code 0 with
     * FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent, so the new one carries the
     * current extras.
     */
    private static Notification buildNotification(final Context context, final String contentText, final Intent notificationIntent) {
        Notification notification;
        PendingIntent pendingIntent;
        String notificationType;
        String contentTitle;

        contentTitle = context.getString(R.string.notification_contentTitle);
        notification = new Notification(R.drawable.ic_gift_white, contentTitle, System.currentTimeMillis());
        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationType = Preferences.getString(context, "notificationType", "notifyWithSound");
        if (TextUtils.equals(notificationType, "notifyWithSound")) {
            String notificationSound = Preferences.getString(context, "notificationSoundUri", null);
            if (!TextUtils.isEmpty(notificationSound)) {
                Uri soundUri = Uri.parse(notificationSound);
                notification.sound = soundUri;
            } else {
                notification.defaults |= Notification.DEFAULT_SOUND;
            }
        } else {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }

        pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        notification.setLatestEventInfo(context, contentTitle, contentText, pendingIntent);
        return notification;
    }
}
