/*
 * Shows a dialog with a single message from its own layout that cannot be cancelled. It stays on
 * screen until code dismisses it.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renteTix.birthdays.R;

public class LoadingDialog extends AlertDialog {

    private TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.loading_dialog, null, false);

        messageView = (TextView) root
                .findViewById(R.id.loading_dialog_message);

        setView(root);
        setCancelable(false);
    }

    /**
     * messageView is looked up in the constructor, so this can be called before or after show.
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }
}
