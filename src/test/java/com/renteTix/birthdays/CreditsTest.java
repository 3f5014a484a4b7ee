/*
 * Opens the credits screen through the main menu's credits item and checks its contact line: the
 * text equals the credits_contact string, it is drawn underlined, and a click starts a chooser
 * that wraps an ACTION_SENDTO mailto intent for that same address.
 */
package com.renteTix.birthdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import com.renteTix.birthdays.ui.activities.CreditsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The credits screen from the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditsTest {

    @Test
    public void underlinedAddressOpensAnEmailChooserAddressedToIt() {
        // Sets the same first-popup and notification flags the other tests set before they launch
        // the main screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("firstPopupSeen", true).putBoolean("notificationSeen", true).commit();
        MainActivity main = MainActivityTest.launch();
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_credits));
        // The menu click only records the started intent, so the credits activity is built from
        // that intent by hand.
        CreditsActivity activity = Robolectric.buildActivity(CreditsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        TextView address = (TextView) activity.findViewById(R.id.txtCreditsContact);
        String email = activity.getString(R.string.credits_contact);
        assertEquals(email, address.getText().toString());
        assertTrue((address.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);

        address.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Turns a percent-encoded @ back into @, so the check passes whether or not the mailto URI
        // was encoded.
        assertEquals("mailto:" + email, mail.getData().toString().replace("%40", "@"));
    }
}
