/*
 * Shows a picture menu with up to three choices, camera, gallery and clear, and reports the chosen
 * one to an optional listener before closing. The view is built and set in the constructor, so the
 * dialog is ready to show once created; the clear choice only appears when allowDelete is true.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.listeners.OnAddPictureRequestListener;
import com.renteTix.birthdays.utils.ImageUtils;

public class AddPictureDialog extends AlertDialog implements View.OnClickListener {

    private boolean allowDelete;

    private ViewGroup firstOption;
    private ViewGroup secondOption;
    private ViewGroup thirdOption;

    private OnAddPictureRequestListener listener;

    public AddPictureDialog(Context context, boolean allowDelete,
            OnAddPictureRequestListener listener) {
        super(context);
        this.allowDelete = allowDelete;
        this.listener = listener;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_add_picture, null, false);

        firstOption = (ViewGroup) view.findViewById(R.id.first_option);
        secondOption = (ViewGroup) view.findViewById(R.id.second_option);
        thirdOption = (ViewGroup) view.findViewById(R.id.third_option);
        ImageView thirdOptionIcon = (ImageView) view.findViewById(R.id.third_option_icon);

        // With GONE the clear row takes no space and cannot be tapped, so onPictureCleared is only
        // reachable when deletion is allowed.
        thirdOption.setVisibility(allowDelete ? View.VISIBLE : View.GONE);

        // The delete icon is tinted white in code, whatever colour its drawable has.
        Drawable deleteIcon = ImageUtils.getTintedDrawable(getContext(),
                R.drawable.ic_delete_popup, R.color.white);
        thirdOptionIcon.setImageDrawable(deleteIcon);

        firstOption.setOnClickListener(this);
        secondOption.setOnClickListener(this);
        thirdOption.setOnClickListener(this);

        setView(view);
    }

    @Override
    public void onClick(View view) {
        // Each tap calls at most one listener method, and a missing listener just skips the call;
        // the dialog is dismissed for every click, even one from a view with another id.
        switch (view.getId()) {
            case R.id.first_option:
                if (listener != null) {
                    listener.onPictureFromCamera();
                }
                break;
            case R.id.second_option:
                if (listener != null) {
                    listener.onPictureFromGallery();
                }
                break;
            case R.id.third_option:
                if (listener != null) {
                    listener.onPictureCleared();
                }
                break;
        }
        dismiss();
    }
}
