/*
 * Four contact actions, with NOTHING available when no action applies.
 */
package com.renteTix.birthdays.models.enums;

public enum ContactAction {
    VIEW, EDIT, DELETE, NOTHING
}
