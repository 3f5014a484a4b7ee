/*
 * Three constants choosing tomorrow, next week, or both for notifications.
 */
package com.renteTix.birthdays.models.enums;

public enum AdapterType {
	NOTIFY_TOMORROW, NOTIFY_NEXT_WEEK, NOTIFY_BOTH_TOMORROW_AND_NEXT_WEEK;
}
