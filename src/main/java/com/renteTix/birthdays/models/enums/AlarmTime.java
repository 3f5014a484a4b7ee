/*
 * Three alarm offsets: same day, one day before, one week before.
 */
package com.renteTix.birthdays.models.enums;

public enum AlarmTime {
    SAME_DAY, DAY_BEFORE, WEEK_BEFORE
}
