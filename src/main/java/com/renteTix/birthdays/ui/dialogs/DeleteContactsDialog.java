/*
 * Asks to confirm deleting all contacts of one type, with a message picked by that type, and
 * passes the type to an optional listener when confirmed. It reuses the generic message layout,
 * turning its settings button into the delete button.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.listeners.OnDeleteContactsRequestListener;
import com.renteTix.birthdays.models.enums.ContactType;

public class DeleteContactsDialog extends AlertDialog {

    /**
     * Chooses both the message shown and the value sent to the listener.
     */
    private ContactType contactType;
    private OnDeleteContactsRequestListener listener;

    public DeleteContactsDialog(Context context, ContactType contactType,
            OnDeleteContactsRequestListener listener) {
        super(context);
        this.contactType = contactType;
        this.listener = listener;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_message, null, false);

        TextView messageLabel = (TextView) view.findViewById(R.id.message);
        // The layout's settings button serves as confirm and is relabelled with the delete action
        // text.
        Button confirmButton = (Button) view.findViewById(R.id.btn_settings);
        Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);

        messageLabel.setText(getMessage());

        String confirmLabel = getContext().getString(R.string.action_delete);
        confirmButton.setText(confirmLabel);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Back or an outside tap closes the dialog like cancel, without calling the listener.
        setCancelable(true);
        setView(view);
    }

    private String getMessage() {
        Context context = getContext();
        String message;
        // contactType must be non-null, since switching on a null enum throws
        // NullPointerException. ADDED and MERGED share one message, and any other type falls to
        // the generic delete message.
        switch (contactType) {
            case FB:
                message = context.getString(R.string.message_delete_fb);
                break;
            case GOOGLE:
                message = context.getString(R.string.message_delete_google);
                break;
            case PHONE:
                message = context.getString(R.string.message_delete_phone);
                break;
            case NO_BIRTHDAY:
                message = context.getString(R.string.message_delete_no_birthday);
                break;
            case ADDED:
            case MERGED:
                message = context.getString(R.string.message_delete_added_merged);
                break;
            default:
                message = context.getString(R.string.message_delete);
                break;
        }
        return message;
    }

    /**
     * Only the type is passed on; which contacts match it is left to the listener.
     */
    final void confirmDelete() {
        if (listener != null) {
            listener.onDeleteContactsRequest(contactType);
        }
    }
}
