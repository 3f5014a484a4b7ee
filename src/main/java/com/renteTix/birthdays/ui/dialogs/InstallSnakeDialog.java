/*
 * Builds the whole dialog in its constructor: it inflates the custom layout, makes the market link
 * launch the store listing and close the dialog, and adds a Cancel button before setting the view.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.renteTix.birthdays.R;

/**
 * Invites the user to install Snake: one button opens its store page, the other closes.
 */
public class InstallSnakeDialog extends AlertDialog {

    public InstallSnakeDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_install_snake, null, false);
        view.findViewById(R.id.dialog_install_snake_link_to_market).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent market = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.gamesfromthelocker.snake"));
                // The dialog's context may not be an activity, and starting an activity from any
                // other context requires this flag.
                market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(market);
                dismiss();
            }
        });
        // A null listener leaves the button with only the dialog's default dismiss on click.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.dialog_cancel), (DialogInterface.OnClickListener) null);
        setView(view);
    }
}
