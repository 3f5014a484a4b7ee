/*
 * Callback with no arguments, signalling that a new widget was confirmed.
 */
package com.renteTix.birthdays.listeners;

public interface OnNewWidgetConfirmListener {
    public void onNewWidgetConfirm();
}
