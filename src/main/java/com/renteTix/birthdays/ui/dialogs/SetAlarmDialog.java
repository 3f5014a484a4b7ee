/*
 * Lets the user pick an alarm time with up and down arrows for hour and minute, showing both as
 * two-digit text with a blinking separator between them. Each arrow tap adds or subtracts one unit
 * on the Calendar passed in. Because that Calendar is held by reference, the caller's object
 * changes with every tap, even if the dialog is later cancelled. Confirm hands that same Calendar
 * to the listener and closes the dialog; cancel only closes it.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.listeners.OnAlarmTimeChooseListener;

import java.util.Calendar;

public class SetAlarmDialog extends AlertDialog {

    private ImageView hourUpIcon;
    private ImageView hourDownIcon;
    private ImageView minuteUpIcon;
    private ImageView minuteDownIcon;
    TextView hourText;
    private TextView separatorText;
    TextView minuteText;
    private Button cancelButton;
    private Button confirmButton;

    /**
     * The constructor stores the caller's own instance rather than a copy. Calendar.add carries
     * across fields, so the date moves along with the time.
     */
    Calendar calendar;
    private OnAlarmTimeChooseListener listener;

    public SetAlarmDialog(Context context, Calendar calendar, OnAlarmTimeChooseListener listener) {
        super(context);
        this.calendar = calendar;
        this.listener = listener;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_set_alarm_time, null, false);

        hourUpIcon = (ImageView) view.findViewById(R.id.view_set_alarm_dialog_hour_up_icon);
        hourDownIcon = (ImageView) view.findViewById(R.id.view_set_alarm_dialog_hour_down_icon);
        minuteUpIcon = (ImageView) view.findViewById(R.id.view_set_alarm_dialog_minute_up_icon);
        minuteDownIcon = (ImageView) view.findViewById(R.id.view_set_alarm_dialog_minute_down_icon);
        hourText = (TextView) view.findViewById(R.id.view_set_alarm_dialog_hour_text);
        separatorText = (TextView) view.findViewById(R.id.view_set_alarm_dialog_separator_text);
        minuteText = (TextView) view.findViewById(R.id.view_set_alarm_dialog_minute_text);
        cancelButton = (Button) view.findViewById(R.id.view_set_alarm_dialog_cancel_button);
        confirmButton = (Button) view.findViewById(R.id.view_set_alarm_dialog_confirm_button);


        // Zero padding works like this: hour 7 gives "7", of length 1, which becomes "07", while
        // 15 stays "15". HOUR_OF_DAY runs from 0 to 23, and the minute is padded the same way.
        String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        if(hour.length() == 1)
            hour = "0" + hour;
        hourText.setText(hour);
        String minute = String.valueOf(calendar.get(Calendar.MINUTE));
        if(minute.length() == 1)
            minute = "0" + minute;
        minuteText.setText(minute);

        startBlink();
        setClickListeners();

        setCancelable(true);
        this.setView(view);
    }

    /**
     * Fades the separator from transparent to opaque over 500 ms, then reverses without end, so it
     * keeps pulsing while the dialog is shown. A 20 ms start offset delays the animation.
     */
    private void startBlink() {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);

        separatorText.startAnimation(animation);
    }

    private void setClickListeners() {
        hourUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding rolls over: at hour 23 one tap gives 0 and moves the date forward a day.
                // The minute is unaffected, so only the hour text is redrawn.
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                if(hour.length() == 1)
                    hour = "0" + hour;
                hourText.setText(hour);
            }
        });

        hourDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At hour 0 a tap gives 23 on the previous day.
                calendar.add(Calendar.HOUR_OF_DAY, -1);
                String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                if(hour.length() == 1)
                    hour = "0" + hour;
                hourText.setText(hour);
            }
        });

        minuteUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A minute change can carry into the hour: 10:59 plus one is 11:00, so both texts
                // are redrawn.
                calendar.add(Calendar.MINUTE, 1);

                String minute = String.valueOf(calendar.get(Calendar.MINUTE));
                if(minute.length() == 1)
                    minute = "0" + minute;
                String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                if(hour.length() == 1)
                    hour = "0" + hour;

                minuteText.setText(minute);
                hourText.setText(hour);
            }
        });

        minuteDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 00:00 minus one minute is 23:59 on the previous day, which changes the hour as
                // well.
                calendar.add(Calendar.MINUTE, -1);

                String minute = String.valueOf(calendar.get(Calendar.MINUTE));
                if(minute.length() == 1)
                    minute = "0" + minute;
                String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                if(hour.length() == 1)
                    hour = "0" + hour;

                minuteText.setText(minute);
                hourText.setText(hour);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the Calendar as changed by the taps, the same instance the
                // caller passed in.
                notifyTimeSet();
                dismiss();
            }
        });
        // Closing does not undo the taps already applied to the calendar.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * With a null listener, confirm just closes the dialog.
     */
    final void notifyTimeSet() {
        if(listener != null)
            listener.onAlarmTimeChosen(calendar);
    }
}
