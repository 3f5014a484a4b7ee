/*
 * Turns the Back key on the first-time dialog into a return to the welcome page; on the welcome
 * page, Back does nothing.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final FirstTimeDialog dialog;

    BackKeyListener(FirstTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode,
            KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The flag is set before showPage, so a second Back press finds the welcome page
            // already showing.
            if (!dialog.showingWelcome) {
                dialog.showingWelcome = true;
                dialog.showPage(true);
            }
        }
        // Every key event is consumed
        return true;
    }

}
