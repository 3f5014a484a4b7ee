/*
 * Asks to confirm deletion of one contact, showing its display name, and on confirm hands that
 * contact to an optional listener before closing. initView looks up the confirm and cancel buttons
 * into fields first and then calls bindListeners, which relies on them being set.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.listeners.OnContactDeleteListener;
import com.renteTix.birthdays.models.Contact;

public class DeleteContactDialog extends AlertDialog {

    private Contact contact;
    private Button confirmButton;
    private Button cancelButton;

    private OnContactDeleteListener listener;

    /**
     * contact must be non-null, as its name is read while the view is built.
     */
    public DeleteContactDialog(Context context, Contact contact, OnContactDeleteListener listener) {
        super(context);
        this.contact = contact;
        this.listener = listener;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_delete_contact, null, false);

        TextView nameLabel = (TextView) view.findViewById(R.id.name);
        ViewGroup firstSection = (ViewGroup) view.findViewById(R.id.first_section);
        ViewGroup secondSection = (ViewGroup) view.findViewById(R.id.second_section);
        ViewGroup thirdSection = (ViewGroup) view.findViewById(R.id.third_section);
        ViewGroup buttonsSection = (ViewGroup) view.findViewById(R.id.buttons_section);
        this.confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        this.cancelButton = (Button) view.findViewById(R.id.btn_dialog_ask_contact_choice_deny);

        nameLabel.setText(contact.getDisplayName());
        // Only the name and the buttons row stay visible; the three sections of this layout are
        // all hidden for this dialog.
        firstSection.setVisibility(View.GONE);
        secondSection.setVisibility(View.GONE);
        thirdSection.setVisibility(View.GONE);
        buttonsSection.setVisibility(View.VISIBLE);

        bindListeners();
        setView(view);
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing; cancel just
                // closes with no callback.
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
    }

    /**
     * A null listener makes confirming only close the dialog.
     */
    final void confirmDelete() {
        if (listener != null) {
            listener.onContactDelete(contact);
        }
    }
}
