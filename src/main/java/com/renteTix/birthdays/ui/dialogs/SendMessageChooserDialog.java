/*
 * Lets the user pick SMS or WhatsApp for sending a message to one phone number. Tapping a choice
 * hands the listener the chosen MessageType together with the phone number, then closes the
 * dialog. Cancelling by back press or an outside touch closes it with no callback.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.listeners.OnSendMessageChooserListener;
import com.renteTix.birthdays.models.enums.MessageType;

public class SendMessageChooserDialog extends AlertDialog {

    /**
     * Only displayed in the dialog; it is never passed to the listener.
     */
    private String message;
    private String phoneNumber;
    private OnSendMessageChooserListener listener;

    public SendMessageChooserDialog(Context context, String message, String phoneNumber, OnSendMessageChooserListener listener) {
        super(context);
        this.message = message;
        this.phoneNumber = phoneNumber;
        this.listener = listener;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_ask_message_choice, null, false);

        TextView messageText = (TextView) view.findViewById(R.id.view_send_message_chooser_dialog_message);
        ViewGroup sms = (ViewGroup) view.findViewById(R.id.view_send_message_chooser_dialog_sms);
        ViewGroup whatsapp = (ViewGroup) view.findViewById(R.id.view_send_message_chooser_dialog_whatsapp);

        messageText.setText(message);

        sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyChosen(MessageType.SMS);
                dismiss();
            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyChosen(MessageType.WHATSAPP);
                dismiss();
            }
        });

        this.setCancelable(true);
        this.setView(view);
    }

    /**
     * The message is not included in the callback, so the caller must still hold it in order to
     * send it.
     */
    final void notifyChosen(MessageType type) {
        if (listener != null)
            listener.onSendMessageChosen(type, phoneNumber);
    }
}
