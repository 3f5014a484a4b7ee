/*
 * Static accessors over one private SharedPreferences file named birthdaysPrefs. Every getter
 * returns the caller's default when the key is absent, and every setter or removal commits with
 * apply.
 */
package com.renteTix.birthdays.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    public static void setString(final Context context, final String key, final String value) {
        SharedPreferences myPrefs = context.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate get sees the new value even before it is saved.
        editor.apply();
    }

    public static String getString(final Context context, final String key, final String defaultValue) {
        SharedPreferences myPrefs = context.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
        return myPrefs.getString(key, defaultValue);
    }

    public static void setInt(final Context context, final String key, final int value) {
        SharedPreferences myPrefs = context.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(final Context context, final String key, final int defaultValue) {
        SharedPreferences myPrefs = context.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
        // Like the other typed getters, this throws ClassCastException if the key holds a value of
        // a different type.
        return myPrefs.getInt(key, defaultValue);
    }

    public static void setBoolean(final Context context, final String key, final boolean value) {
        SharedPreferences myPrefs = context.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(final Context context, final String key, final boolean defaultValue) {
        SharedPreferences myPrefs = context.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
        return myPrefs.getBoolean(key, defaultValue);
    }

    /**
     * After removal, the next getter for this key returns its default.
     */
    public static void removePreference(final Context context, final String key) {
        SharedPreferences myPrefs = context.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.remove(key);
        editor.apply();
    }
}
