/*
 * Callback receiving the new filter text each time the search text changes.
 */
package com.renteTix.birthdays.listeners;

public interface OnSearchTextChangeListener {
    public void onSearchTextChange(String filterText);
}
