/*
 * Backs the settings screen: it loads stored preferences into switches and labels, and it writes
 * user changes back to preferences, the birthdays database and the alarm schedule. After each
 * setting it saves, it calls BackupUtilities.notifyBackupChanged. onCreateView builds everything
 * in one pass: the ad view, the view binding, then the initialisers that read preferences and
 * attach listeners, which rely on the views already being bound. The database adapter is opened
 * and closed around each use rather than kept open. Backup export is handed to the host activity,
 * which must implement FragmentContainer.
 */
package com.renteTix.birthdays.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.backup.BackupUtilities;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.listeners.OnAlarmTimeChooseListener;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;
import com.renteTix.birthdays.utils.AdMobUtils;
import com.renteTix.birthdays.utils.AlarmUtils;
import com.renteTix.birthdays.utils.Constants;
import com.renteTix.birthdays.utils.DeviceUtils;
import com.renteTix.birthdays.utils.Preferences;
import com.renteTix.birthdays.utils.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jraf.android.backport.switchwidget.Switch;

/**
 * Views are created in onCreateView and released in onDestroyView, while the host reference is
 * kept from onAttach until onDestroy.
 */
public class SettingsFragment extends Fragment {
    // Container Activity must implement this interface
    public interface FragmentContainer {
        /**
         * Called when the export button is clicked. The host activity carries out the backup
         * itself.
         */
        void onBackupRequested();
    }

    // ui
    TextView allAlarmsStatus;
    private Switch allAlarmsSwitch;
    TextView soundStatus;
    Switch soundSwitch;
    TextView vibrateStatus;
    Switch vibrateSwitch;
    TextView alarmTimeText;
    private Button resetButton;
    private Button chooseTimeButton;
    private Button ringtoneButton;
    private Button exportButton;
    private Button rateButton;
    private Button shareButton;
    AdView adView;

    // data
    BirthdaysDbAdapter dbAdapter;
    /**
     * Holds the alarm time last loaded or chosen. showAlarmTimePicker replaces it with a new
     * Calendar before each dialog is shown.
     */
    Calendar alarmCalendar;
    /**
     * Set in onAttach and cleared in onDestroy. The export click listener calls through it, so it
     * must not be null while the view exists.
     */
    FragmentContainer fragmentContainer;

    /**
     * Use this factory method to create a new instance of this fragment
     *
     * @return A new instance of fragment SettingsFragment
     */
    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here, at attach time, with a
            // message naming the activity, rather than later on the first export click.
            fragmentContainer = (FragmentContainer) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement FragmentContainer");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        // create Calendar for alarm
        alarmCalendar = Calendar.getInstance(Locale.getDefault());

        // init data
        dbAdapter = new BirthdaysDbAdapter(getActivity());

        // init ui
        setupAdView(view);
        // Binding must come before the init calls below, because they call methods on the bound
        // views and attach listeners to them.
        bindViews(view);
        initAllAlarmsSetting();
        initAlarmTime();
        // Also called in onResume, so the export button reflects contacts added or removed while
        // another screen was showing.
        refreshExportButton();
        setupRateAndShareButtons();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        setUserVisibleHint(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshExportButton();
        // The ad view is not cleared in onDestroyView, so it can be resumed, paused and destroyed
        // here along with the fragment's lifecycle.
        adView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resetButton = null;
        allAlarmsStatus = null;
        allAlarmsSwitch = null;
        soundStatus = null;
        soundSwitch = null;
        vibrateStatus = null;
        vibrateSwitch = null;
        rateButton = null;
        alarmTimeText = null;
        exportButton = null;
        chooseTimeButton = null;
        ringtoneButton = null;
        shareButton = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // remove reference to parent
        fragmentContainer = null;

        adView.destroy();
    }

    public void setupAdView(View view) {
        // show ad as soon as it will load
        adView = (AdView) view.findViewById(R.id.settings_adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
        // The request is started before the view is hidden. The listener shows it again only once
        // an ad arrives, so until then the ad takes no space in the layout.
        adView.loadAd(AdMobUtils.buildAdRequest());
        adView.setVisibility(View.GONE);
    }

    private void bindViews(View view) {
        resetButton = (Button) view.findViewById(R.id.btnReset);
        allAlarmsStatus = (TextView) view.findViewById(R.id.allAlarmsStatus);
        allAlarmsSwitch = (Switch) view.findViewById(R.id.allAlarmsSwitch);
        soundStatus = (TextView) view.findViewById(R.id.soundStatus);
        soundSwitch = (Switch) view.findViewById(R.id.soundSwitch);
        vibrateStatus = (TextView) view.findViewById(R.id.vibrateStatus);
        vibrateSwitch = (Switch) view.findViewById(R.id.vibrateSwitch);
        alarmTimeText = (TextView) view.findViewById(R.id.alarmTimeText);
        chooseTimeButton = (Button) view.findViewById(R.id.chooseTimeButton);
        ringtoneButton = (Button) view.findViewById(R.id.ringtoneButton);
        exportButton = (Button) view.findViewById(R.id.exportButton);
        rateButton = (Button) view.findViewById(R.id.rateButton);
        shareButton = (Button) view.findViewById(R.id.shareButton);
        // The reset button starts disabled, and nothing in this class enables it.
        resetButton.setEnabled(false);
    }

    private void initAllAlarmsSetting() {
        final String enabledText = getString(R.string.pref_alarms_enabled);
        final String disabledText = getString(R.string.pref_alarms_disabled);

        // init switch and selection
        boolean isAllAlarmsEnabled = Preferences.getBoolean(getActivity(), "allAlarmsEnabled", true);
        // The switch is set before its listener is attached, so restoring the saved state does not
        // rerun the database and alarm work. If the preference is missing, alarms default to
        // enabled.
        allAlarmsSwitch.setChecked(isAllAlarmsEnabled);
        allAlarmsStatus.setText(isAllAlarmsEnabled ? enabledText : disabledText);

        // setup click
        allAlarmsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Database, alarm and preference work runs off the UI thread, one toggle at a time
                // and in order, with the activity taken now in case the screen is left meanwhile.
                // The status text below is updated at once, without waiting for that work.
                final Context context = getActivity();
                AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        dbAdapter.open();
                        dbAdapter.setAllAlarms(isChecked);
                        if (isChecked) {
                            AlarmUtils.scheduleAlarm(context);
                        } else {
                            AlarmUtils.cancelAlarm(context);
                        }
                        // The preference is written only after the database flag and the alarm
                        // have been changed, and the adapter stays open until all of these writes
                        // finish.
                        Preferences.setBoolean(context, "allAlarmsEnabled", isChecked);
                        dbAdapter.close();
                        BackupUtilities.notifyBackupChanged(context);
                    }
                });
                allAlarmsStatus.setText(isChecked ? enabledText : disabledText);
            }
        });
    }

    private void initAlarmTime() {
        String alarmTimeStr = Preferences.getString(getActivity(), "alarmSchedule", null);
        // Shown when no time has been stored, or when the stored text fails to parse. In the
        // parse-failure case, alarmCalendar keeps the current time set in onCreateView.
        String alarmTimeStrDisplay = "00:00";
        if (alarmTimeStr != null) {
            SimpleDateFormat spFormat = Constants.dateTimeFormat;
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            try {
                Date date = spFormat.parse(alarmTimeStr);
                // On success, alarmCalendar and the label both come from the same parsed date, so
                // a stored value for 21:30 shows as "21:30".
                alarmCalendar.setTime(date);
                alarmTimeStrDisplay = dateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        initNotificationType();
        setupAlarmTimeButtons(alarmTimeStrDisplay);
    }

    private void initNotificationType() {
        String notificationTypeStr = Preferences.getString(getActivity(), "notificationType", "notifyWithSound");
        final String soundOn = getString(R.string.pref_sound_on);
        final String soundOff = getString(R.string.pref_sound_off);
        final String vibrateOn = getString(R.string.pref_vibrate_on);
        final String vibrateOff = getString(R.string.pref_vibrate_off);
        // Only the exact value "notifyWithSound" counts as sound. A missing preference defaults to
        // sound, while any other stored value selects vibrate.
        boolean soundEnabled = TextUtils.equals(notificationTypeStr, "notifyWithSound");

        // setup status and switch value
        soundStatus.setText(soundEnabled ? soundOn : soundOff);
        soundSwitch.setChecked(soundEnabled);
        vibrateStatus.setText(soundEnabled ? vibrateOff : vibrateOn);
        vibrateSwitch.setChecked(!soundEnabled);

        // setup switch
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Only the switch being turned on writes the preference. Turning sound on
                    // unchecks vibrate below; vibrate's listener then gets false, writes nothing,
                    // and sets sound to checked again, which is already its state, so the chain
                    // stops there.
                    Preferences.setString(getActivity(), "notificationType", "notifyWithSound");
                    BackupUtilities.notifyBackupChanged(getActivity());
                }
                soundStatus.setText(isChecked ? soundOn : soundOff);
                // Keeps the pair mutually exclusive. If sound is turned off, vibrate is checked,
                // and vibrate's listener then stores the vibrate value.
                vibrateSwitch.setChecked(!isChecked);
            }
        });
        vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // This is the one place the vibrate value is stored. Turning sound off reaches
                    // it only indirectly, through the vibrate switch becoming checked.
                    Preferences.setString(getActivity(), "notificationType", "notifyWithViber");
                    BackupUtilities.notifyBackupChanged(getActivity());
                }
                vibrateStatus.setText(isChecked ? vibrateOn : vibrateOff);
                soundSwitch.setChecked(!isChecked);
            }
        });
    }

    private void setupAlarmTimeButtons(String alarmTimeStr) {
        ringtoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = getString(R.string.settings_choose_ringtone_touch_to_choose);
                // An empty or missing stored URI leaves the existing selection null, so the picker
                // opens with nothing preselected.
                String uriString = Preferences.getString(getActivity(), "notificationSoundUri", null);
                Uri uri = null;
                if (!TextUtils.isEmpty(uriString)) {
                    uri = Uri.parse(uriString);
                }
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, title);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri);
                // The request goes through the activity rather than the fragment, so the picked
                // ringtone arrives in the activity's onActivityResult under request code 101.
                getActivity().startActivityForResult(intent, 101);
            }
        });

        chooseTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlarmTimePicker();
            }
        });

        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentContainer.onBackupRequested();
            }
        });

        // The label receives the text already resolved by initAlarmTime, which is either the
        // stored time as HH:mm or the "00:00" default.
        alarmTimeText.setText(alarmTimeStr);
    }

    private void setupRateAndShareButtons() {
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store link is opened only when DeviceUtils reports the device online.
                // Otherwise a connection error dialog is shown and no intent is sent.
                if (!DeviceUtils.isOnline(getActivity())) {
                    String warning = getString(R.string.connection_failed_title);
                    DialogUtils.showConnectionErrorDialog(getActivity(), warning);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.renteTix.birthdays")));
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subject = getString(R.string.share_title);
                String app_name = getString(R.string.app_name);
                // The app name and a fixed short link are filled into the share text's format
                // arguments, in that order.
                String shareText = getString(R.string.share_info_text, app_name, "http://goo.gl/QDcmhO");
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, shareText);

                // The chooser lets the user pick any app that accepts plain text, with the share
                // title as its heading.
                startActivity(Intent.createChooser(share, subject));
            }
        });
    }

    /**
     * Show dialog to choose alarm time
     */
    final void showAlarmTimePicker() {
        // create new Calendar to use it clean
        alarmCalendar = Calendar.getInstance(Locale.getDefault());

        // The dialog receives a Calendar for the current moment, not the previously loaded alarm
        // time. alarmCalendar takes the chosen value only when the listener fires.
        DialogUtils.showSetAlarmDialog(getActivity(), alarmCalendar, new OnAlarmTimeChooseListener() {

            @Override
            public void onAlarmTimeChosen(Calendar calendar) {
                // update calendar
                alarmCalendar = calendar;

                // 1. get time from alarm Calendar
                int hour = alarmCalendar.get(Calendar.HOUR_OF_DAY);
                int minute = alarmCalendar.get(Calendar.MINUTE);

                // 2. create Calendar with current date and update only time
                Calendar calendarToSave = Calendar.getInstance();
                // Only the hour and minute change here, and the date, seconds and milliseconds
                // stay as they are now. For example, choosing 08:15 gives today's date at 08:15
                // plus the current seconds, before formatting.
                calendarToSave.set(Calendar.HOUR_OF_DAY, hour);
                calendarToSave.set(Calendar.MINUTE, minute);

                // 3. format time and save to preferences
                String alarmTimeString = Constants.dateTimeFormat.format(calendarToSave.getTime());
                // The preference is saved before scheduleAlarm is called, so the scheduler can
                // read the new time when it reschedules.
                Preferences.setString(getActivity(), "alarmSchedule", alarmTimeString);
                BackupUtilities.notifyBackupChanged(getActivity());

                // 4. (re!)schedule alarm
                AlarmUtils.scheduleAlarm(getActivity());

                // 5. Show alarm message
                String setAlarmMessage = getString(R.string.alarm_scheduled);
                Utilities.showToast(getActivity(), setAlarmMessage);

                // 6. setup time text
                String storedAlarmTime = Preferences.getString(getActivity(), "alarmSchedule", null);
                SimpleDateFormat spFormat = Constants.dateTimeFormat;
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                try {
                    Date date = spFormat.parse(storedAlarmTime);
                    alarmCalendar.setTime(date);
                    String buttonTime = dateFormat.format(date);
                    alarmTimeText.setText(buttonTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void refreshExportButton() {
        // refresh enabled state of backup button
        dbAdapter.open();
        // The database is queried on every call, including each onResume, so the check reflects
        // the current contact count.
        boolean hasData = dbAdapter.hasContacts();
        dbAdapter.close();
        // Only the enabled look is applied here. When there is no data, the button keeps the
        // styling from the layout and is just disabled.
        if (hasData) {
            exportButton.setTextColor(getResources().getColor(android.R.color.white));
            exportButton.setBackgroundResource(R.drawable.custom_button_green);
        }
        exportButton.setEnabled(hasData);
    }
}
