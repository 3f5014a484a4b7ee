/*
 * Holds the yyyy.MM.dd HH:mm:ss format that AlarmUtils uses to parse the stored alarm schedule.
 */
package com.renteTix.birthdays.utils;

import java.text.SimpleDateFormat;

public class Constants {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
}
