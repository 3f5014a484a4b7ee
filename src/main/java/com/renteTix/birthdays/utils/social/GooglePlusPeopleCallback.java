/*
 * Receives the Google+ people list from Google Play services and stores each person in the local
 * birthdays database. The constructor shows a loading dialog at once. onResult then runs an
 * AsyncTask whose doInBackground saves people off the main thread and publishes index and count
 * pairs, which onProgressUpdate turns into a percentage on the dialog. onPostExecute reports the
 * outcome to the listener, dismisses the dialog and schedules alarms.
 */
package com.renteTix.birthdays.utils.social;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.model.people.PersonBuffer;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.listeners.OnGoogleContactsCompleteListener;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;
import com.renteTix.birthdays.ui.dialogs.LoadingDialog;
import com.renteTix.birthdays.utils.AlarmUtils;
import com.renteTix.birthdays.utils.LogUtils;
import com.renteTix.birthdays.utils.Preferences;

public class GooglePlusPeopleCallback implements ResultCallback<People.LoadPeopleResult> {

    private LoadingDialog dialog;
    private OnGoogleContactsCompleteListener listener;

    Context context;
    BirthdaysDbAdapter adapter;

    /**
     * The loading dialog appears as soon as this object is built and is dismissed only by
     * notifyLoadFinished once onResult's task ends.
     */
    public GooglePlusPeopleCallback(Context context, OnGoogleContactsCompleteListener listener) {
        this.context = context;
        this.listener = listener;
        this.dialog = DialogUtils.showLoadingDialog(context);

        this.adapter = new BirthdaysDbAdapter(context);
    }

    @Override
    public void onResult(final People.LoadPeopleResult result) {
        // doInBackground runs on a worker thread; onProgressUpdate and onPostExecute run on the
        // main thread, where the dialog and listener are touched.
        new AsyncTask<Void, Integer, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                // Status code 0 means the people were loaded successfully
                if (result.getStatus().getStatusCode() == 0) {
                    PersonBuffer personBuffer = result.getPersonBuffer();

                    // The finally block releases the PersonBuffer even if saving throws; the
                    // adapter is opened and closed only when the status code is 0.
                    try {
                        adapter.open();

                        boolean allAlarmsEnabled = Preferences.getBoolean(context,
                                "allAlarmsEnabled", true);

                        int max = personBuffer.getCount();
                        for (int i = 0; i < max; i++) {
                            // Progress is published before saving person i, so 4 people show 0,
                            // 25, 50 and 75 percent. A count of 0 skips the loop, so
                            // updateProgress never divides by zero.
                            publishProgress(i, max);
                            Person person = personBuffer.get(i);

                            String id = person.getId();
                            String name = person.getDisplayName();
                            String birthday = person.getBirthday();

                            // A person without an image URL is saved with an empty photo string.
                            String photo = "";
                            Person.Image image = person.getImage();
                            if (image != null && image.hasUrl()) {
                                photo = image.getUrl();
                            }

                            // A failure on one person is printed and skipped, so the remaining
                            // people are still saved.
                            try {
                                adapter.saveGoogleContact(id, name, birthday, photo, allAlarmsEnabled);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            LogUtils.logDebug("Display name: " + personBuffer.get(i).getDisplayName());
                        }
                    } finally {
                        if (personBuffer != null) {
                            personBuffer.release();
                        }
                    }

                    adapter.close();

                    return true;
                } else {
                    return false;
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);

                int progress = values[0];
                int max = values[1];

                updateProgress(progress, max);
            }

            @Override
            protected void onPostExecute(Boolean isSuccessful) {
                super.onPostExecute(isSuccessful);

                // This runs on both outcomes, so alarms are rescheduled even after a failed load.
                notifyLoadFinished(isSuccessful);
                AlarmUtils.scheduleAlarm(context);
            }

        }.execute();
    }

    final void updateProgress(int progress, int max) {
        int percent = (progress * 100) / max;

        String message = context.getString(R.string.dialog_loading_import, String.valueOf(percent));
        dialog.setMessage(message);
    }

    private void notifyLoadFinished(boolean isSuccessful) {
        if (listener != null) listener.onGoogleContactsComplete(isSuccessful);
        if (dialog != null) dialog.dismiss();
    }
}
