/*
 * Builds a first-run setup dialog that cannot be cancelled and holds two pages in one layout. The
 * welcome page has the alarm, sound and vibration switches with Skip and Done; the time page has
 * hour and minute arrows with Save and Cancel. The helper listener classes keep a reference to
 * this dialog, change its package-private fields, and call showPage and saveAlarmTime. Every
 * setting is written to preferences as soon as it changes, followed by a backup notification. The
 * constructor must call initViews before the bind steps, because those steps use the views it
 * looks up.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.backup.BackupUtilities;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.utils.AlarmUtils;
import com.renteTix.birthdays.utils.Constants;
import com.renteTix.birthdays.utils.Preferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.jraf.android.backport.switchwidget.Switch;

public class FirstTimeDialog extends AlertDialog {

    private Switch alarmSwitch;
    TextView alarmStatusText;

    Switch soundSwitch;
    TextView soundStatusText;
    Switch viberSwitch;
    TextView viberStatusText;

    /**
     * The last committed alarm time; each time the time page opens, pickerTime is copied from it.
     */
    Calendar alarmTime;
    private TextView timeText;
    private Button skipButton, doneButton;

    private ViewGroup welcomePanel;
    /**
     * True while the welcome page is visible. BackKeyListener reads it, and each page-switching
     * listener sets it before calling showPage.
     */
    boolean showingWelcome;

    private ViewGroup timePanel;
    private ImageView hourUpArrow, hourDownArrow;
    TextView hourText;
    private TextView hintText;
    private ImageView minuteUpArrow, minuteDownArrow;
    TextView minuteText;
    private Button cancelButton, saveButton;

    /**
     * Shared with AlarmSwitchThread, which opens and closes it on a background thread.
     */
    BirthdaysDbAdapter dbAdapter;
    /**
     * Null until the time page first opens. The arrow listeners change this object in place, and
     * only saveAlarmTime copies it back into alarmTime.
     */
    Calendar pickerTime;

    public FirstTimeDialog(final Context context) {
        super(context);

        // Create database adapter
        dbAdapter = new BirthdaysDbAdapter(context);

        // Initialize all views inside the dialog
        initViews();

        // Set skip and done listeners
        setSkipAndDoneListeners(context);

        // Bind alarm switcher
        bindAlarmSwitch(context);

        // Bind notification type switchers
        bindNotificationSwitches(context);

        // Set back button functionality
        setKeyListener();
    }

    /**
     * Inflates with a null parent, and setView then attaches the root to this dialog.
     */
    private void initViews() {

        final Context context = getContext();

        View root = LayoutInflater.from(context).inflate(
                R.layout.dialog_first_installation, null, false);
        welcomePanel = (ViewGroup) root
                .findViewById(R.id.first_time_welcome_panel);
        alarmStatusText = (TextView) root
                .findViewById(R.id.first_time_setup_alarm_status);
        alarmSwitch = (Switch) root.findViewById(R.id.first_time_setup_switch);
        soundStatusText = (TextView) root
                .findViewById(R.id.first_time_setup_sound_status);
        soundSwitch = (Switch) root.findViewById(R.id.first_time_sound_switch);
        viberStatusText = (TextView) root
                .findViewById(R.id.first_time_setup_viber_status);
        viberSwitch = (Switch) root.findViewById(R.id.first_time_viber_switch);

        timeText = (TextView) root.findViewById(R.id.first_time_setup_time);
        skipButton = (Button) root.findViewById(R.id.first_time_setup_skip);
        doneButton = (Button) root.findViewById(R.id.first_time_setup_done);

        timePanel = (ViewGroup) root.findViewById(R.id.first_time_time_panel);
        hourUpArrow = (ImageView) root
                .findViewById(R.id.first_time_time_hour_up);
        hourDownArrow = (ImageView) root
                .findViewById(R.id.first_time_time_hour_down);
        minuteUpArrow = (ImageView) root
                .findViewById(R.id.first_time_time_minute_up);
        minuteDownArrow = (ImageView) root
                .findViewById(R.id.first_time_time_minute_down);

        hourText = (TextView) root.findViewById(R.id.first_time_time_hour);
        hintText = (TextView) root.findViewById(R.id.first_time_hint);
        minuteText = (TextView) root.findViewById(R.id.first_time_time_minute);

        cancelButton = (Button) root.findViewById(R.id.first_time_cancel);
        saveButton = (Button) root.findViewById(R.id.first_time_save);

        // Default alarm time will be same as current time
        long currentTime = System.currentTimeMillis();
        // Because this is saved as alarmSchedule each time the dialog is constructed, the schedule
        // starts at the moment the dialog opens.
        String timeString = Constants.dateTimeFormat.format(currentTime);

        alarmTime = Calendar.getInstance();
        String hour = String.valueOf(alarmTime.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(alarmTime.get(Calendar.MINUTE));
        // Pads single digits to two, so 9 hours and 5 minutes show as "09:05".
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        timeText.setText(hour + ":" + minute);
        Preferences.setString(context, "alarmSchedule", timeString);
        BackupUtilities.notifyBackupChanged(context);

        // Remove Time Panel and show Welcome Panel first
        timePanel.setVisibility(View.GONE);

        // Back and outside touches cannot close the dialog; in this code, only DoneClickListener
        // calls dismiss.
        setCancelable(false);
        setView(root);

        // Matches the visibility set just above: the time panel is hidden and the welcome panel is
        // shown.
        showingWelcome = true;
    }

    /**
     * Rebuilds pickerTime as a fresh copy of alarmTime each time the time page opens, so arrow
     * edits never touch the committed time until Save. It also restarts the hint animation and
     * replaces the arrow and button listeners.
     */
    private void updateTimeDisplay() {
        Date date = alarmTime.getTime();
        pickerTime = Calendar.getInstance();
        pickerTime.setTime(date);

        String hour = String.valueOf(pickerTime.get(Calendar.HOUR_OF_DAY));
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        String minute = String.valueOf(pickerTime.get(Calendar.MINUTE));
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        hourText.setText(hour);
        minuteText.setText(minute);

        // Set hint text blinking animation
        startHintAnimation();

        // Set up time adjust listeners
        setTimeAdjustListeners();
    }

    /**
     * Fades the hint from invisible to fully visible over 500 ms after a 20 ms offset, then back,
     * repeating without end while the page is shown.
     */
    private void startHintAnimation() {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        hintText.startAnimation(anim);
    }

    private void setSkipAndDoneListeners(final Context context) {
        skipButton.setOnClickListener(new SkipClickListener(this));
        doneButton
                .setOnClickListener(new DoneClickListener(this, context));
    }

    /**
     * The listeners hold the dialog rather than pickerTime, so they always work on the copy that
     * updateTimeDisplay has just created.
     */
    private void setTimeAdjustListeners() {
        hourUpArrow.setOnClickListener(new HourUpListener(this));
        hourDownArrow.setOnClickListener(new HourDownListener(this));
        minuteUpArrow.setOnClickListener(new MinuteUpListener(this));
        minuteDownArrow.setOnClickListener(new MinuteDownListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * The saved flag is true when absent. setChecked runs before the listener is attached, so
     * showing the saved state does not start AlarmSwitchThread or rewrite every contact.
     */
    private void bindAlarmSwitch(final Context context) {
        // Set alarm enabled/disabled text view
        final String enabledString = context.getString(R.string.enabled);
        final String disabledString = context.getString(R.string.disabled);
        boolean enabled = Preferences.getBoolean(context, "allAlarmsEnabled",
                true);
        alarmSwitch.setChecked(enabled);
        alarmStatusText.setText(enabled ? enabledString : disabledString);

        alarmSwitch
                .setOnCheckedChangeListener(new AlarmSwitchListener(this,
                        context, enabledString, disabledString));
    }

    /**
     * A missing notificationType counts as sound, and any value other than notifyWithSound turns
     * vibration on. For example, a stored notifyWithViber shows sound off and vibration on. Both
     * switches are set before their listeners are attached, so opening the dialog writes nothing.
     */
    private void bindNotificationSwitches(final Context context) {
        // Set notification type switchers
        String notificationType = Preferences
                .getString(context, "notificationType",
                        "notifyWithSound");
        final String soundOnText = context.getString(R.string.sound_on);
        final String soundOffText = context.getString(R.string.sound_off);
        final String viberOnText = context.getString(R.string.viber_on);
        final String viberOffText = context.getString(R.string.viber_off);
        boolean isSound = TextUtils.equals(notificationType,
                "notifyWithSound");
        soundStatusText.setText(isSound ? soundOnText : soundOffText);
        soundSwitch.setChecked(isSound);
        viberStatusText.setText(isSound ? viberOffText : viberOnText);
        viberSwitch.setChecked(!isSound);

        soundSwitch
                .setOnCheckedChangeListener(new SoundSwitchListener(this,
                        context, soundOnText, soundOffText));

        viberSwitch
                .setOnCheckedChangeListener(new ViberSwitchListener(this,
                        context, viberOnText, viberOffText));
    }

    /**
     * Called from the time page, after updateTimeDisplay has created pickerTime. It builds today's
     * date carrying the picked hour and minute, stores it as alarmSchedule, reschedules the alarm,
     * then reads the string back, parses it into alarmTime and shows it as HH:mm. For example, a
     * picked 07:30 shows as "07:30". If parsing fails, the preference and alarm are already
     * updated, but the label keeps its old text.
     */
    final void saveAlarmTime() {
        // Set alarmTime date to new one
        alarmTime.setTime(pickerTime.getTime());
        int hourOfDay = alarmTime.get(Calendar.HOUR_OF_DAY);
        int minute = alarmTime.get(Calendar.MINUTE);

        // Only the hour and minute are copied; the date, seconds and milliseconds come from the
        // current time.
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        timeCalendar.set(Calendar.MINUTE, minute);
        String timeString = Constants.dateTimeFormat.format(timeCalendar.getTime());

        // Save alarm time to preferences
        Context context = getContext();
        Preferences.setString(context, "alarmSchedule", timeString);

        // Schedule alarm
        AlarmUtils.scheduleAlarm(context);
        BackupUtilities.notifyBackupChanged(context);

        // Set time text view
        String alarmSchedule = Preferences.getString(getContext(), "alarmSchedule",
                null);
        SimpleDateFormat printTime = new SimpleDateFormat("HH:mm"); // 24-hour format
        try {
            Date time = Constants.dateTimeFormat.parse(alarmSchedule);
            alarmTime.setTime(time);
            this.timeText.setText(printTime.format(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers set showingWelcome themselves, because this method only changes which panel is
     * visible. Opening the time page throws away any unsaved arrow changes.
     */
    void showPage(boolean welcome) {
        if (welcome) {
            timePanel.setVisibility(View.GONE);
            welcomePanel.setVisibility(View.VISIBLE);
        } else {
            welcomePanel.setVisibility(View.GONE);
            timePanel.setVisibility(View.VISIBLE);

            // Update time display
            updateTimeDisplay();
        }
    }

    private void setKeyListener() {
        setOnKeyListener(new BackKeyListener(this));
    }

}
