/*
 * Shows the contacts whose birthdays are one day away and one week away, passed in as two
 * parcelable lists, in a list with sticky section headers. onCreate reads both lists from the
 * intent, and setupAdapter then picks a display mode from their sizes before the list view
 * receives the adapter. The toolbar's Up arrow acts as Back, and custom animations play on
 * entering and on pausing.
 */
package com.renteTix.birthdays.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.AdapterType;
import com.renteTix.birthdays.ui.adapters.NotifiedBeforeAdapter;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NotificationBeforeActivity extends ActionBarActivity {

    private List<Contact> oneDayContacts;
    private List<Contact> oneWeekContacts;
    private NotifiedBeforeAdapter adapter;

    public static Intent createIntent(Context context, List<Contact> oneDayContacts, List<Contact> oneWeekContacts) {
        Intent intent = new Intent(context, NotificationBeforeActivity.class);
        // The casts require the caller to pass ArrayList instances; any other List implementation
        // fails here with a ClassCastException.
        intent.putParcelableArrayListExtra("KEY_ONE_DAY", (ArrayList<? extends Parcelable>) oneDayContacts);
        intent.putParcelableArrayListExtra("KEY_ONE_WEEK", (ArrayList<? extends Parcelable>) oneWeekContacts);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_list_only);

        setupToolbar();

        Bundle extras = getIntent().getExtras();
        // Both keys must match createIntent, and both lists must be present, because setupAdapter
        // calls size() on each.
        oneDayContacts = extras.getParcelableArrayList("KEY_ONE_DAY");
        oneWeekContacts = extras.getParcelableArrayList("KEY_ONE_WEEK");

        // Builds the adapter only after both lists are set, since the mode depends on their sizes.
        setupAdapter();
        StickyListHeadersListView listView = (StickyListHeadersListView) findViewById(R.id.contactsList);
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applies the leaving animation when the activity is paused.
        overridePendingTransition(R.anim.activity_return_scale, R.anim.activity_close_translate);
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.notification_dialog_title));
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void setupAdapter() {
        // The two sizes decide the mode. For example, 3 and 0 give NOTIFY_TOMORROW, 0 and 2 give
        // NOTIFY_NEXT_WEEK, and 1 and 2 give NOTIFY_BOTH_TOMORROW_AND_NEXT_WEEK.
        int numDayContacts = oneDayContacts.size();
        int numWeekContacts = oneWeekContacts.size();

        AdapterType adapterType;
        if (numDayContacts > 0 && numWeekContacts == 0) {
            adapterType = AdapterType.NOTIFY_TOMORROW;
        } else if (numDayContacts == 0 && numWeekContacts > 0) {
            adapterType = AdapterType.NOTIFY_NEXT_WEEK;
        } else {
            adapterType = AdapterType.NOTIFY_BOTH_TOMORROW_AND_NEXT_WEEK;
        }

        // The adapter receives both lists whatever mode is chosen.
        this.adapter = new NotifiedBeforeAdapter(this, oneDayContacts, oneWeekContacts, adapterType);
    }
}
