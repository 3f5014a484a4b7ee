/*
 * Lets the user enter a name, phone, email and birthday, and stores it through BirthdaysDbAdapter
 * as an added contact. The date lives only in birthdayCalendar: the arrow buttons change it and
 * showDate copies it into the day, month and year views. Because the year view is editable,
 * readYear copies typed text back into the calendar before every arrow step and before saving. A
 * successful save writes the row, calls AlarmUtils.scheduleAlarm, returns RESULT_OK and finishes.
 */
package com.renteTix.birthdays.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.utils.AlarmUtils;
import com.renteTix.birthdays.utils.DateUtils;

import org.jraf.android.backport.switchwidget.Switch;

import java.util.Calendar;

/**
 * Enters a new birthday by hand. The arrows step the date; done saves it as an added contact.
 */
public class AddContactActivity extends ActionBarActivity implements View.OnClickListener {

    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText emailEdit;
    private TextView dayText;
    private TextView monthText;
    private EditText yearEdit;
    private Switch alarmSwitch;

    /**
     * Starts at the current date and is the only store of the date; the day and month views merely
     * mirror it.
     */
    private Calendar birthdayCalendar = Calendar.getInstance();

    public static Intent createIntent(Context context) {
        return new Intent(context, AddContactActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);

        setSupportActionBar((Toolbar) findViewById(R.id.activity_toolbar));
        getSupportActionBar().setTitle(R.string.contact_detail_add);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nameEdit = (EditText) findViewById(R.id.et_activity_contact_detail_name);
        phoneEdit = (EditText) findViewById(R.id.et_activity_contact_detail_phone);
        emailEdit = (EditText) findViewById(R.id.et_activity_contact_detail_email);
        dayText = (TextView) findViewById(R.id.tv_activity_contact_detail_date_day);
        monthText = (TextView) findViewById(R.id.tv_activity_contact_detail_date_month);
        yearEdit = (EditText) findViewById(R.id.et_activity_contact_detail_date_year);
        alarmSwitch = (Switch) findViewById(R.id.sw_activity_contact_detail_set_alarm);

        findViewById(R.id.iv_activity_contact_detail_day_plus).setOnClickListener(this);
        findViewById(R.id.iv_activity_contact_detail_day_minus).setOnClickListener(this);
        findViewById(R.id.iv_activity_contact_detail_month_plus).setOnClickListener(this);
        findViewById(R.id.iv_activity_contact_detail_month_minus).setOnClickListener(this);
        findViewById(R.id.iv_activity_contact_detail_year_plus).setOnClickListener(this);
        findViewById(R.id.iv_activity_contact_detail_year_minus).setOnClickListener(this);
        // Fills the date views from the starting date before any arrow is clicked.
        showDate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_contact, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaves without saving, so the caller gets the default result instead of
                // RESULT_OK.
                onBackPressed();
                return true;
            case R.id.action_done:
                saveContact();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Steps the date by the arrow's field; a typed year is taken first.
     */
    @Override
    public void onClick(View v) {
        // Without this, showDate would overwrite a typed year; typing 1990 and then pressing day
        // plus first sets the year to 1990, then steps the day.
        readYear();
        int id = v.getId();
        // Only the three plus arrows step forward; every other registered view steps back by one.
        int step = (id == R.id.iv_activity_contact_detail_day_plus
                || id == R.id.iv_activity_contact_detail_month_plus
                || id == R.id.iv_activity_contact_detail_year_plus) ? 1 : -1;
        if (id == R.id.iv_activity_contact_detail_day_plus || id == R.id.iv_activity_contact_detail_day_minus) {
            // Calendar.add carries over into larger fields, so one day past 31 January gives 1
            // February.
            birthdayCalendar.add(Calendar.DAY_OF_MONTH, step);
        } else if (id == R.id.iv_activity_contact_detail_month_plus || id == R.id.iv_activity_contact_detail_month_minus) {
            // When the target month is shorter, add clamps the day, so one month back from 31
            // March gives the last day of February.
            birthdayCalendar.add(Calendar.MONTH, step);
        } else {
            // Reached only by the two year arrows, the last views registered in onCreate.
            birthdayCalendar.add(Calendar.YEAR, step);
        }
        showDate();
    }

    private void readYear() {
        String year = yearEdit.getText().toString();
        // Empty text keeps the calendar's current year.
        if (!TextUtils.isEmpty(year)) {
            birthdayCalendar.set(Calendar.YEAR, Integer.valueOf(year));
        }
    }

    private void showDate() {
        dayText.setText(DateFormat.format("dd", birthdayCalendar.getTime()));
        // Calendar months count from zero, so March (2) is passed as "3".
        monthText.setText(DateUtils.getMonthName(this, String.valueOf(birthdayCalendar.get(Calendar.MONTH) + 1)));
        // Rewriting the field pads the year to four digits, so a typed "90" comes back as "0090".
        yearEdit.setText(DateFormat.format("yyyy", birthdayCalendar.getTime()));
    }

    /**
     * Checks the fields as the contact screen does, then saves the contact with its date as
     * "dd-MM-yyyy" and reschedules the alarm.
     */
    private void saveContact() {
        String name = nameEdit.getText().toString().trim();
        String email = emailEdit.getText().toString().trim();
        boolean valid = true;
        // Email is optional and checked only when something was typed.
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEdit.setError(getString(R.string.contact_detail_invalid_email));
            emailEdit.requestFocus();
            valid = false;
        }
        // Both errors can be shown at once; since name is checked last, focus ends on the name
        // field.
        if (TextUtils.isEmpty(name)) {
            nameEdit.setError(getString(R.string.contact_detail_empty_name));
            nameEdit.requestFocus();
            valid = false;
        }
        if (!valid) {
            return;
        }
        // Picks up a year typed after the last arrow click.
        readYear();
        String birthdayDate = DateFormat.format("dd-MM-yyyy", birthdayCalendar.getTime()).toString();

        BirthdaysDbAdapter dbAdapter = new BirthdaysDbAdapter(this);
        dbAdapter.open();
        dbAdapter.saveAddedContact(name, phoneEdit.getText().toString().trim(), email, birthdayDate,
                "", alarmSwitch.isChecked() ? 1 : 0);
        dbAdapter.close();
        // Runs after the row is written and the adapter closed, so scheduling sees the new
        // contact.
        AlarmUtils.scheduleAlarm(this);
        setResult(RESULT_OK);
        finish();
    }
}
