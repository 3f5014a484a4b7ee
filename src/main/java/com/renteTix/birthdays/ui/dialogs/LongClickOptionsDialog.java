/*
 * Shows a long-press menu for one contact with view, edit and delete choices, built from an
 * inflated layout whose views are looked up once in initView and then wired and filled. View and
 * edit report their action to the listener at once and close the dialog. Delete first swaps the
 * three options for a confirm layout, and only the confirm button reports DELETE. Cancel closes
 * the dialog with no report.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.listeners.OnLongClickActionListener;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactAction;
import com.renteTix.birthdays.utils.ImageUtils;

public class LongClickOptionsDialog extends AlertDialog {

    private TextView titleText;
    ViewGroup viewOption;
    ViewGroup editOption;
    ViewGroup deleteOption;
    ViewGroup confirmLayout;
    private Button confirmDeleteButton;
    private Button cancelButton;
    private ImageView viewIcon;
    private ImageView editIcon;
    private ImageView deleteIcon;
    private TextView deleteLabel;

    /**
     * Passed back unchanged with every action, so the listener knows which contact the choice
     * applies to.
     */
    private Contact contact;
    private OnLongClickActionListener listener;

    public LongClickOptionsDialog(Context context, Contact contact, OnLongClickActionListener listener) {
        super(context);
        this.contact = contact;
        this.listener = listener;
        initView();
    }

    /**
     * The layout is inflated with no parent because the view is handed to setView, not attached
     * here. Listeners and content are set on the children before setView, so the dialog receives a
     * fully prepared tree.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_ask_contact_choice, null, false);

        titleText = (TextView) v.findViewById(R.id.view_contact_options_menu_title);
        viewOption = (ViewGroup) v.findViewById(R.id.view_contact_options_menu_view);
        editOption = (ViewGroup) v.findViewById(R.id.view_contact_options_menu_edit);
        deleteOption = (ViewGroup) v.findViewById(R.id.view_contact_options_menu_delete);
        confirmLayout = (ViewGroup) v.findViewById(R.id.view_contact_options_menu_confirm_layout);
        confirmDeleteButton = (Button) v.findViewById(R.id.view_contact_options_menu_confirm_delete_button);
        cancelButton = (Button) v.findViewById(R.id.view_contact_options_menu_cancel_button);

        viewIcon = (ImageView) v.findViewById(R.id.view_contact_options_menu_view_icon);
        editIcon = (ImageView) v.findViewById(R.id.view_contact_options_menu_edit_icon);
        deleteIcon = (ImageView) v.findViewById(R.id.view_contact_options_menu_delete_icon);
        deleteLabel = (TextView) v.findViewById(R.id.view_contact_options_menu_delete_label);

        setClickListeners();
        bindContent();
        this.setView(v);
    }

    private void setClickListeners() {
        viewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyAction(ContactAction.VIEW);
                dismiss();
            }
        });

        editOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyAction(ContactAction.EDIT);
                dismiss();
            }
        });

        deleteOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete takes two steps: hiding all three options and showing the confirm layout
                // means a single tap never deletes. The dialog stays open until confirm or cancel
                // is pressed.
                viewOption.setVisibility(View.GONE);
                editOption.setVisibility(View.GONE);
                deleteOption.setVisibility(View.GONE);

                confirmLayout.setVisibility(View.VISIBLE);
            }
        });

        // Only this button reports DELETE; reaching it requires the delete option to have been
        // tapped first.
        confirmDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyAction(ContactAction.DELETE);
                dismiss();
            }
        });

        // Closing here sends no action, so the listener never learns that a delete was started and
        // then abandoned.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The locals shadow the icon fields of the same names, which is why the fields are reached
     * through this. The delete icon and label share the negative colour, setting them apart from
     * view and edit, which use icon_tint.
     */
    private void bindContent() {
        Context c = getContext();
        Drawable viewIcon = ImageUtils.getTintedDrawable(c, R.drawable.ic_contact_detail, R.color.icon_tint);
        Drawable editIcon = ImageUtils.getTintedDrawable(c, R.drawable.ic_edit, R.color.icon_tint);
        Drawable deleteIcon = ImageUtils.getTintedDrawable(c, R.drawable.ic_delete, R.color.action_negative_text);

        this.viewIcon.setImageDrawable(viewIcon);
        this.editIcon.setImageDrawable(editIcon);
        this.deleteIcon.setImageDrawable(deleteIcon);

        this.titleText.setText(this.contact.getDisplayName());
        this.deleteLabel.setTextColor(c.getResources().getColor(R.color.action_negative_text));
    }

    /**
     * Every reported choice funnels through here; with a null listener a tap simply closes the
     * dialog.
     */
    final void notifyAction(ContactAction action) {
        if (listener != null)
            listener.onLongClickAction(action, contact);
    }
}
