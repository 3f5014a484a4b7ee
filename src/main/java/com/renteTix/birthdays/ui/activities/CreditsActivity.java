/*
 * Shows a credits screen whose contact line is underlined and, when tapped, opens an email
 * composer addressed to that same string with a preset subject. A toolbar with an up arrow stands
 * in for the action bar, and its home item acts like Back. Scale animations run when the screen
 * opens and again when it pauses.
 */
package com.renteTix.birthdays.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.renteTix.birthdays.R;

public class CreditsActivity extends ActionBarActivity {

    /**
     * The returned intent carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, CreditsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);

        setContentView(R.layout.activity_credits);

        setupToolbar();

        TextView emailContact = (TextView) findViewById(R.id.txtCreditsContact);
        // OR-ing keeps the view's existing paint flags and adds the underline.
        emailContact.setPaintFlags(emailContact.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        emailContact.setText(getResources().getString(R.string.credits_contact));
        emailContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_SENDTO with a mailto Uri offers only apps that handle mailto links, and
                // the address is the same resource string shown in the text view.
                Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", getString(R.string.credits_contact), null));
                Email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.speaker_subject));
                // The chooser is given an empty title.
                startActivity(Intent.createChooser(Email, ""));
            }
        });
    }

    /**
     * Sets up the toolbar for the activity
     */
    private void setupToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setTitle(getString(R.string.title_credits));
        ab.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean returnValue;
        switch (item.getItemId()) {
            // Up goes through onBackPressed, so it returns to whichever screen launched this one.
            case android.R.id.home:
                onBackPressed();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, not only when the activity finishes.
        overridePendingTransition(R.anim.activity_return_scale, R.anim.activity_close_fade);
    }
}
