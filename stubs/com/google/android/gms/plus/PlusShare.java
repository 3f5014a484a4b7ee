/*
 * Stand-in for Google Play services' PlusShare: the Google+ app can't run here, so the share is a
 * plain ACTION_SEND intent carrying the type, the text, the sender id and the recipients' ids and
 * names (extras "sender_id", "recipient_ids", "recipient_names").
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.plus.model.people.Person;

import java.util.ArrayList;
import java.util.List;

public class PlusShare {

    /**
     * A recipient with an id and a display name.
     */
    public static Person createPerson(String id, String displayName) {
        return new Person(id, displayName, null, null);
    }

    public static class Builder {

        private final Intent intent = new Intent(Intent.ACTION_SEND);

        public Builder(Context context) {
        }

        public Builder setType(String type) {
            intent.setType(type);
            return this;
        }

        public Builder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public Builder setRecipients(Person user, List<Person> recipients) {
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            for (Person recipient : recipients) {
                ids.add(recipient.getId());
                names.add(recipient.getDisplayName());
            }
            if (user != null) {
                intent.putExtra("sender_id", user.getId());
            }
            intent.putStringArrayListExtra("recipient_ids", ids);
            intent.putStringArrayListExtra("recipient_names", names);
            return this;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
