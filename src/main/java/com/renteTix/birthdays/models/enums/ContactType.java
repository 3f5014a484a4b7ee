/*
 * Pairs each contact source constant with a stored text key, and resolves keys back to constants.
 */
package com.renteTix.birthdays.models.enums;

import android.text.TextUtils;

public enum ContactType {

	ADDED("added"),
	MERGED("merged"),
	PHONE("phone"),
	GOOGLE("google"),
	FB("facebook"),
	NO_BIRTHDAY("noBirthday"),
	ALL("all");
	
	private String text;

    ContactType(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Matches exactly and case-sensitively over all constants, so "facebook" gives FB; null or
     * unmatched text throws IllegalArgumentException.
     */
    public static ContactType fromText(String text) {
    	if (text != null) {
          for (ContactType b : ContactType.values()) {
            if (TextUtils.equals(text, b.text)) {
              return b;
            }
          }
        }
        throw new IllegalArgumentException("No constant with text " + text + " found");
      }
}
