/*
 * Shows a given connection error message with two buttons: cancel closes the dialog, and settings
 * closes it and then opens the system Wi-Fi settings screen.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renteTix.birthdays.R;

public class ConnectionErrorDialog extends AlertDialog {

    public ConnectionErrorDialog(Context context, String message) {
        super(context);
        initView(message);
    }

    private void initView(String message) {

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The shared dialog_message layout supplies the message text and both buttons.
        View view = inflater.inflate(R.layout.dialog_message, null, false);

        TextView messageLabel = (TextView) view.findViewById(R.id.message);
        Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        Button settingsButton = (Button) view.findViewById(R.id.btn_settings);

        messageLabel.setText(message);

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before leaving for Wi-Fi settings, so it is not still showing
                // on return.
                dismiss();
                Intent settingsIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                getContext().startActivity(settingsIntent);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setView(view);
        // Back and outside taps do not close it, so one of the two buttons must be pressed.
        setCancelable(false);
    }
}
