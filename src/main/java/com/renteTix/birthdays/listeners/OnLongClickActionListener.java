/*
 * Callback carrying the ContactAction picked on a long click and the contact it targets.
 */
package com.renteTix.birthdays.listeners;

import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactAction;

public interface OnLongClickActionListener {
    void onLongClickAction(ContactAction longClickAction, Contact contact);
}
