/*
 * Callback delivering loaded contacts as lists keyed by ContactListType, passed together in one
 * map.
 */
package com.renteTix.birthdays.listeners;

import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactListType;

import java.util.List;
import java.util.Map;

public interface OnContactsLoadListener {
    public void onContactsLoaded(Map<ContactListType, List<Contact>> contactListsByType);
}
