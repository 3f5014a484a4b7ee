/*
 * Imports the user's friends from the Facebook Graph API into the local birthdays database, and
 * opens a feed dialog. importFacebookFriends shows a loading dialog and fires an asynchronous
 * request. Its callback saves each friend, updates the dialog through updateProgress, schedules
 * alarms and ends with notifyImportComplete, which informs the listener and dismisses the dialog.
 */
package com.renteTix.birthdays.utils.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.facebook.widget.WebDialog;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.listeners.OnFacebookFriendsCompleteListener;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;
import com.renteTix.birthdays.ui.dialogs.LoadingDialog;
import com.renteTix.birthdays.utils.AlarmUtils;
import com.renteTix.birthdays.utils.Preferences;

import java.util.List;

public class FacebookUtils {

    public static void importFacebookFriends(final Activity activity,
            Session session,
            final OnFacebookFriendsCompleteListener listener) {

        final LoadingDialog dialog = DialogUtils.showLoadingDialog(activity);

        final BirthdaysDbAdapter adapter = new BirthdaysDbAdapter(activity);

        final Request friendsRequest = Request.newMyFriendsRequest(session,
                new Request.GraphUserListCallback() {

                    @Override
                    public void onCompleted(List<GraphUser> users, Response response) {

                        // A null list still ends the import with success reported, because
                        // notifyImportComplete always passes true; alarms are not rescheduled on
                        // this path.
                        if (users == null) {
                            notifyImportComplete(listener, dialog);
                            return;
                        }

                        adapter.open();

                        int progress = 0;
                        int max = users.size();

                        boolean allAlarmsEnabled = Preferences.getBoolean(activity, "allAlarmsEnabled", true);

                        for (GraphUser user : users) {
                            // progress counts the friends already handled, so 3 friends show 0, 33
                            // and 66 percent. An empty list never enters the loop, so
                            // updateProgress never divides by zero.
                            updateProgress(activity, progress++, max, dialog);

                            String id = user.getId();
                            String name = user.getName();
                            String birthday = user.getBirthday();

                            String picture = "https://graph.facebook.com/" + id + "/picture";

                            // A failure on one friend is printed and skipped, so the rest of the
                            // list still imports.
                            try {
                                adapter.saveFacebookContact(id, name, birthday, picture, allAlarmsEnabled);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        adapter.close();

                        AlarmUtils.scheduleAlarm(activity);
                        notifyImportComplete(listener, dialog);
                    }
                }
        );

        // Request only the name, picture and birthday fields, as that's all we're using
        Bundle parameters = friendsRequest.getParameters();
        parameters.putString("fields", "name, picture, birthday");
        friendsRequest.setParameters(parameters);

        friendsRequest.executeAsync();
    }

    /**
     * Integer percentage, for example 1 of 4 gives 25. max must be non-zero, which holds because
     * the only caller runs inside the per-friend loop.
     */
    static void updateProgress(Context context, int progress, int max, LoadingDialog dialog) {
        int percent = (progress * 100) / max;

        String message = context.getString(R.string.dialog_loading_import, String.valueOf(percent));
        dialog.setMessage(message);
    }

    /**
     * Both arguments may be null, and the listener always receives true.
     */
    static void notifyImportComplete(OnFacebookFriendsCompleteListener listener, AlertDialog dialog) {
        if (listener != null) listener.onFacebookFriendsComplete(true);
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Builds the SDK's feed dialog on the active session, with "to" set to the given value;
     * completeListener receives the dialog's outcome.
     */
    public static void showFeedDialog(Context context, String to,
            WebDialog.OnCompleteListener completeListener) {
        Session session = Session.getActiveSession();

        Bundle params = new Bundle();
        params.putString("to", to);

        WebDialog feedDialog = (
                new WebDialog.FeedDialogBuilder(context, session, params))
                .setOnCompleteListener(completeListener)
                .build();

        feedDialog.show();
    }
}
