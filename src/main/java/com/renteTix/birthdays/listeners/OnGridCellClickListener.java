/*
 * Callback for a grid cell click, receiving that cell's date as a string.
 */
package com.renteTix.birthdays.listeners;

public interface OnGridCellClickListener {
    void onGridCellClick(String date);
}
