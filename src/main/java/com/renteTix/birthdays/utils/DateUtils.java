/*
 * Stateless static date helpers: a Gregorian leap-year test, correction of impossible days of
 * month, zero-padded birthday formatting, and mapping of day and month numbers to localized
 * resource strings. The two name lookups take their numbers as strings, parse them, and return
 * null outside their ranges.
 */
package com.renteTix.birthdays.utils;

import android.content.Context;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.models.Contact;

public class DateUtils {
    /**
     * Replaces a day that cannot occur in the given 1-based month with 1, not with the month's
     * last day. February allows 29 in leap years and 28 otherwise, so day 29 of month 2 becomes 1
     * in a non-leap year and stays 29 in a leap year. April, June, September and November change
     * only day 31 to 1. Every other month passes the day through unchanged.
     */
    public static int clampDayOfMonth(int day, int month, int year) {
        switch (month) {
            case 2:
                day = day > (isLeapYear(year) ? 29 : 28) ? 1 : day;
                break;
            case 4:
                day = day == 31 ? 1 : day;
                break;
            case 6:
                day = day == 31 ? 1 : day;
                break;
            case 9:
                day = day == 31 ? 1 : day;
                break;
            case 11:
                day = day == 31 ? 1 : day;
                break;
            default:
                break;
        }
        return day;
    }

    /**
     * Divisible by 4 but not by 100, unless also divisible by 400: 2100 is not a leap year, 2400
     * is.
     */
    public static boolean isLeapYear(int year) {
        return ((year % 4 == 0) && ((year % 100 != 0) || (year % 400 == 0)));
    }

    /**
     * Builds day-month from the contact's birthday, appending -year only when the year is nonzero;
     * day 7, month 12 and year 0 give 07-12.
     */
    public static String formatDate(final Contact contact) {
        int birthdayDay;
        int birthdayMonth;
        int birthdayYear;
        String formatedDay;
        String formatedMonth;
        String formatedYear;

        birthdayDay = contact.getBirthdayDay();
        birthdayMonth = contact.getBirthdayMonth();
        birthdayYear = contact.getBirthdayYear();

        formatedDay = String.valueOf(birthdayDay);
        // Padding is decided by string length, so only single-digit values gain a leading zero: 5
        // becomes 05, while 12 stays 12.
        if (String.valueOf(birthdayDay).length() == 1) {
            formatedDay = "0" + formatedDay;
        }

        formatedMonth = String.valueOf(birthdayMonth);
        if (String.valueOf(birthdayMonth).length() == 1) {
            formatedMonth = "0" + formatedMonth;
        }

        // A year of 0 is treated as unknown and left out of the result.
        formatedYear = String.valueOf(birthdayYear);
        return formatedDay + "-" + formatedMonth + (birthdayYear != 0 ? "-" + formatedYear : "");
    }

    /**
     * Maps a 1-based month number, given as a decimal string, to its resource string. Non-numeric
     * input makes Integer.valueOf throw NumberFormatException, and numbers outside 1 to 12 return
     * null.
     */
    public static String getMonthName(Context context, String month) {
        String monthName = null;
        // Leading zeros are accepted, so "03" parses to 3 and yields the march string.
        int m = Integer.valueOf(month);

        switch (m) {
            case 1:
                monthName = context.getResources().getString(R.string.january);
                break;
            case 2:
                monthName = context.getResources().getString(R.string.february);
                break;
            case 3:
                monthName = context.getResources().getString(R.string.march);
                break;
            case 4:
                monthName = context.getResources().getString(R.string.april);
                break;
            case 5:
                monthName = context.getResources().getString(R.string.may);
                break;
            case 6:
                monthName = context.getResources().getString(R.string.june);
                break;
            case 7:
                monthName = context.getResources().getString(R.string.july);
                break;
            case 8:
                monthName = context.getResources().getString(R.string.august);
                break;
            case 9:
                monthName = context.getResources().getString(R.string.september);
                break;
            case 10:
                monthName = context.getResources().getString(R.string.october);
                break;
            case 11:
                monthName = context.getResources().getString(R.string.november);
                break;
            case 12:
                monthName = context.getResources().getString(R.string.december);
                break;
            default:
                break;
        }
        return monthName;
    }

    /**
     * Maps a day of month from 1 to 31, given as a string, to its day-suffix resource string.
     * Parsing and out-of-range handling match getMonthName, and no check against the month's
     * length is made here.
     */
    public static String getDayName(Context context, String day) {
        String dayName = null;
        int d = Integer.valueOf(day);

        switch (d) {
            case 1:
                dayName = context.getResources().getString(R.string.day1_suffix);
                break;
            case 2:
                dayName = context.getResources().getString(R.string.day2_suffix);
                break;
            case 3:
                dayName = context.getResources().getString(R.string.day3_suffix);
                break;
            case 4:
                dayName = context.getResources().getString(R.string.day4_suffix);
                break;
            case 5:
                dayName = context.getResources().getString(R.string.day5_suffix);
                break;
            case 6:
                dayName = context.getResources().getString(R.string.day6_suffix);
                break;
            case 7:
                dayName = context.getResources().getString(R.string.day7_suffix);
                break;
            case 8:
                dayName = context.getResources().getString(R.string.day8_suffix);
                break;
            case 9:
                dayName = context.getResources().getString(R.string.day9_suffix);
                break;
            case 10:
                dayName = context.getResources().getString(R.string.day10_suffix);
                break;
            case 11:
                dayName = context.getResources().getString(R.string.day11_suffix);
                break;
            case 12:
                dayName = context.getResources().getString(R.string.day12_suffix);
                break;
            case 13:
                dayName = context.getResources().getString(R.string.day13_suffix);
                break;
            case 14:
                dayName = context.getResources().getString(R.string.day14_suffix);
                break;
            case 15:
                dayName = context.getResources().getString(R.string.day15_suffix);
                break;
            case 16:
                dayName = context.getResources().getString(R.string.day16_suffix);
                break;
            case 17:
                dayName = context.getResources().getString(R.string.day17_suffix);
                break;
            case 18:
                dayName = context.getResources().getString(R.string.day18_suffix);
                break;
            case 19:
                dayName = context.getResources().getString(R.string.day19_suffix);
                break;
            case 20:
                dayName = context.getResources().getString(R.string.day20_suffix);
                break;
            case 21:
                dayName = context.getResources().getString(R.string.day21_suffix);
                break;
            case 22:
                dayName = context.getResources().getString(R.string.day22_suffix);
                break;
            case 23:
                dayName = context.getResources().getString(R.string.day23_suffix);
                break;
            case 24:
                dayName = context.getResources().getString(R.string.day24_suffix);
                break;
            case 25:
                dayName = context.getResources().getString(R.string.day25_suffix);
                break;
            case 26:
                dayName = context.getResources().getString(R.string.day26_suffix);
                break;
            case 27:
                dayName = context.getResources().getString(R.string.day27_suffix);
                break;
            case 28:
                dayName = context.getResources().getString(R.string.day28_suffix);
                break;
            case 29:
                dayName = context.getResources().getString(R.string.day29_suffix);
                break;
            case 30:
                dayName = context.getResources().getString(R.string.day30_suffix);
                break;
            case 31:
                dayName = context.getResources().getString(R.string.day31_suffix);
                break;
            default:
                break;
        }
        return dayName;
    }
}
