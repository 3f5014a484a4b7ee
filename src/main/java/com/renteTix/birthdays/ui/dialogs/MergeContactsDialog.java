/*
 * Asks whether two contacts should be merged, building the question from a string resource whose
 * literal tokens firstContact and secondContact are replaced by the two display names and then
 * rendered as HTML. Confirm notifies the listener and closes the dialog; cancel only closes it.
 * Because the dialog is not cancelable, one of these two buttons is the only way out.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.listeners.OnContactsMergeListener;
import com.renteTix.birthdays.models.Contact;

public class MergeContactsDialog extends AlertDialog {

    private Contact firstContact;
    private Contact secondContact;
    private OnContactsMergeListener listener;

    public MergeContactsDialog(Context context, Contact firstContact, Contact secondContact, OnContactsMergeListener listener) {
        super(context);
        this.firstContact = firstContact;
        this.secondContact = secondContact;
        this.listener = listener;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_question, null, false);

        TextView messageText = (TextView) view.findViewById(R.id.view_merge_contacts_dialog_message);
        Button mergeButton = (Button) view.findViewById(R.id.view_merge_contacts_dialog_merge_button);
        Button cancelButton = (Button) view.findViewById(R.id.view_merge_contacts_dialog_cancel_button);

        // String.replace swaps every occurrence of a token. The second replace runs on text that
        // already holds the first name.
        String message = getContext().getString(R.string.merge_question);
        message = message.replace("firstContact", firstContact.getDisplayName());
        message = message.replace("secondContact", secondContact.getDisplayName());
        messageText.setText(Html.fromHtml(message));
        mergeButton.setText(getContext().getString(R.string.dialog_confirm));
        cancelButton.setText(getContext().getString(R.string.dialog_cancel));

        mergeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyMerge();
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Back press and outside touches do not close the dialog, so the user must answer with a
        // button.
        this.setCancelable(false);
        this.setView(view);
    }

    /**
     * The callback carries no contacts, so the caller must keep its own reference to the pair it
     * asked about.
     */
    final void notifyMerge() {
        if (listener != null)
            listener.onContactsMerged();
    }
}
