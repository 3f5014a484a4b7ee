/*
 * Shows three HTML-formatted instruction lines about a new widget, with one confirm button.
 * Confirm stores the notificationSeen preference as true, closes the dialog and then notifies the
 * listener. The dialog is cancelable, and a cancel runs the cancel listener set last, which only
 * notifies.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.listeners.OnNewWidgetConfirmListener;
import com.renteTix.birthdays.utils.Preferences;

public class NewWidgetDialog extends AlertDialog {

    private OnNewWidgetConfirmListener listener;

    public NewWidgetDialog(Context context, OnNewWidgetConfirmListener listener) {
        super(context);
        this.listener = listener;
        initView();
    }

    private void initView() {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_new_widget, null, false);

        TextView messageView1 = (TextView) view.findViewById(R.id.view_new_widget_dialog_message1);
        TextView messageView2 = (TextView) view.findViewById(R.id.view_new_widget_dialog_message2);
        TextView messageView3 = (TextView) view.findViewById(R.id.view_new_widget_dialog_message3);
        Button confirmButton = (Button) view.findViewById(R.id.view_new_widget_dialog_confirm_button);

        messageView1.setText(Html.fromHtml(context.getString(R.string.new_widget_instruction1)));
        messageView2.setText(Html.fromHtml(context.getString(R.string.new_widget_instruction2)));
        messageView3.setText(Html.fromHtml(context.getString(R.string.new_widget_instruction3)));

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markSeenAndDismiss();
            }
        });

        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                markSeenAndDismiss();
            }
        });

        this.setCancelable(true);
        // Dialog keeps a single cancel listener, so this one replaces the listener set just above.
        // A cancel therefore runs notifyConfirm without writing the preference.
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                notifyConfirm();
            }
        });
        this.setView(view);
    }

    final void notifyConfirm() {
        if (listener != null)
            listener.onNewWidgetConfirm();
    }

    /**
     * The flag is written first, then the dialog closes, and the listener is called last.
     */
    final void markSeenAndDismiss() {
        Preferences.setBoolean(getContext(), "notificationSeen", true);
        dismiss();
        notifyConfirm();
    }
}
