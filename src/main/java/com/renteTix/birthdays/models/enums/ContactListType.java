/*
 * Two list kinds, splitting contacts by whether they have a birthday.
 */
package com.renteTix.birthdays.models.enums;

public enum ContactListType {
    WITH_BIRTHDAY,WITHOUT_BIRTHDAY;
}
