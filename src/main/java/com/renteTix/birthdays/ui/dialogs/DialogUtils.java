/*
 * Static entry points that build each app dialog from their arguments and show it at once. Every
 * listener argument is passed unchanged to the dialog's constructor, so a caller never touches the
 * dialog itself. The only exception is the loading dialog, which is returned because nothing else
 * can close it.
 */
package com.renteTix.birthdays.ui.dialogs;

import android.content.Context;

import com.renteTix.birthdays.listeners.OnAddPictureRequestListener;
import com.renteTix.birthdays.listeners.OnAlarmTimeChooseListener;
import com.renteTix.birthdays.listeners.OnContactDeleteListener;
import com.renteTix.birthdays.listeners.OnContactsMergeListener;
import com.renteTix.birthdays.listeners.OnDeleteContactsRequestListener;
import com.renteTix.birthdays.listeners.OnLongClickActionListener;
import com.renteTix.birthdays.listeners.OnNewWidgetConfirmListener;
import com.renteTix.birthdays.listeners.OnSendMessageChooserListener;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactType;

import java.util.Calendar;

public class DialogUtils {

    /**
     * Building this dialog already writes the current time as the alarm schedule and signals a
     * backup change, before it is shown. The dialog is not cancelable and closes only through its
     * Done button.
     */
    public static void showFirstTimeDialog(Context context) {
        FirstTimeDialog dialog = new FirstTimeDialog(context);
        dialog.show();
    }

    public static void showNewWidgetDialog(Context context,
            OnNewWidgetConfirmListener listener) {
        NewWidgetDialog dialog = new NewWidgetDialog(context, listener);
        dialog.show();
    }

    public static void showInstallSnakeDialog(Context context) {
        InstallSnakeDialog dialog = new InstallSnakeDialog(context);
        dialog.show();
    }

    /**
     * Returned so the caller can change its text with setMessage and call dismiss later. The
     * dialog is not cancelable, so Back or an outside touch will not close it, and a caller that
     * drops this reference leaves it on screen.
     */
    public static LoadingDialog showLoadingDialog(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * The message is shown as given; no default text is supplied here.
     */
    public static void showConnectionErrorDialog(Context context,
            String message) {
        ConnectionErrorDialog dialog = new ConnectionErrorDialog(context,
                message);
        dialog.show();
    }

    /**
     * The contact's name and phone are forwarded as they are, with no check for null or empty
     * values.
     */
    public static void showSendMessageChooserDialog(Context context,
            String contactName, String phone,
            OnSendMessageChooserListener listener) {
        SendMessageChooserDialog dialog = new SendMessageChooserDialog(context,
                contactName, phone, listener);
        dialog.show();
    }

    public static void showDeleteContactDialog(Context context,
            Contact contact, OnContactDeleteListener listener) {
        DeleteContactDialog dialog = new DeleteContactDialog(context, contact,
                listener);
        dialog.show();
    }

    /**
     * The given Calendar is passed by reference, so the dialog receives the caller's object, not a
     * copy.
     */
    public static void showSetAlarmDialog(Context context, Calendar alarmTime,
            OnAlarmTimeChooseListener listener) {
        SetAlarmDialog dialog = new SetAlarmDialog(context, alarmTime, listener);
        dialog.show();
    }

    public static void showLongClickOptionsDialog(Context context,
            Contact contact, OnLongClickActionListener listener) {
        LongClickOptionsDialog dialog = new LongClickOptionsDialog(context,
                contact, listener);
        dialog.show();
    }

    /**
     * Both contacts are forwarded in the order given, which the merge dialog receives as first and
     * second.
     */
    public static void showMergeContactsDialog(Context context,
            Contact firstContact, Contact secondContact,
            OnContactsMergeListener listener) {
        MergeContactsDialog mergeContactsDialog = new MergeContactsDialog(
                context, firstContact, secondContact, listener);
        mergeContactsDialog.show();
    }

    /**
     * The contact type chooses which group of contacts the dialog offers to delete.
     */
    public static void showDeleteContactsDialog(Context context,
            ContactType contactType, OnDeleteContactsRequestListener listener) {
        DeleteContactsDialog dialog = new DeleteContactsDialog(context,
                contactType, listener);
        dialog.show();
    }

    /**
     * showDelete is forwarded to the dialog unchanged.
     */
    public static void showAddPictureDialog(Context context, boolean showDelete,
            OnAddPictureRequestListener listener) {
        AddPictureDialog dialog = new AddPictureDialog(context, showDelete,
                listener);
        dialog.show();
    }

}
