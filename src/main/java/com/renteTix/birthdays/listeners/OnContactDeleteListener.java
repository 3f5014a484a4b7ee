/*
 * Callback invoked with the contact that should be deleted.
 */
package com.renteTix.birthdays.listeners;

import com.renteTix.birthdays.models.Contact;

public interface OnContactDeleteListener {
    void onContactDelete(Contact contact);
}
