/*
 * Callback requesting deletion of the contacts that belong to the given ContactType.
 */
package com.renteTix.birthdays.listeners;

import com.renteTix.birthdays.models.enums.ContactType;

public interface OnDeleteContactsRequestListener {
    void onDeleteContactsRequest(ContactType type);
}
