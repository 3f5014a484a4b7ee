/*
 * Runs a two-step merge flow for the added contact passed in the launch intent: a list fragment to
 * choose a contact, then a details fragment to complete the merge. Both fragments reach the
 * activity through their FragmentContainer interfaces. Through them they read the stored contact
 * and the shared database adapter, report a selection through onContactSelected, and report
 * completion through onMergeFinished. onMergeFinished returns RESULT_OK and closes the activity.
 * Back first pops the details fragment, returning to the list, before the activity itself is left.
 */
package com.renteTix.birthdays.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.ui.fragments.MergeDetailsFragment;
import com.renteTix.birthdays.ui.fragments.MergeListFragment;
import com.renteTix.birthdays.utils.Utilities;

public class MergeActivity extends ActionBarActivity implements MergeDetailsFragment.FragmentContainer, MergeListFragment.FragmentContainer {

    private BirthdaysDbAdapter dbAdapter;
    private Contact contact;

    public static Intent createIntent(Context context, Contact addedContact) {
        Intent intent = new Intent(context, MergeActivity.class);
        // onCreate reads the contact back as a Parcelable under this same key.
        intent.putExtra("KEY_CONTACT", addedContact);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
        setContentView(R.layout.activity_merge);

        // Expects the extra set by createIntent; an intent without extras has nothing to read
        // here.
        contact = getIntent().getExtras().getParcelable("KEY_CONTACT");

        // Created but not opened here; the fragments obtain this single instance through
        // getDbAdapter.
        this.dbAdapter = new BirthdaysDbAdapter(this);

        setupToolbar();

        // On recreation the fragment manager restores the fragments that were showing, so adding
        // the list again would put a second copy on top.
        if (savedInstanceState == null) {
            showListFragment();
        }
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
        overridePendingTransition(R.anim.activity_return_scale, R.anim.activity_close_fade);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs only when popBackStackImmediate() returns false.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onMergeFinished() {
        Utilities.showToast(this, getString(R.string.toast_merging_success));
        // Lets the launching screen know that the merge completed before this activity closes.
        setResult(RESULT_OK);
        finish();
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    private void showListFragment() {
        Fragment fragment = MergeListFragment.newInstance();
        // The list fragment is not put on the back stack, so when it is the only fragment showing,
        // popBackStackImmediate returns false and Back closes the activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, MergeListFragment.tag)
                .commit();
    }

    private void showDetailsFragment(Contact contact) {
        Fragment fragment = MergeDetailsFragment.newInstance(contact);
        // Adding to the back stack lets Back return from the details to the list, playing the same
        // slide animations when popped.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                .replace(R.id.fragment_container, fragment, MergeDetailsFragment.tag)
                .addToBackStack(MergeDetailsFragment.tag)
                .commit();
    }

    @Override
    public ActionBar getSupportActionBar() {
        // Implements the container interface's method by delegating to the activity's own action
        // bar.
        return super.getSupportActionBar();
    }

    @Override
    public Contact getContact() {
        return this.contact;
    }

    @Override
    public BirthdaysDbAdapter getDbAdapter() {
        return this.dbAdapter;
    }

    @Override
    public void onContactSelected(Contact contact) {
        // Called by the list fragment; the chosen contact, not the one from the intent, goes to
        // the details fragment.
        showDetailsFragment(contact);
    }
}
