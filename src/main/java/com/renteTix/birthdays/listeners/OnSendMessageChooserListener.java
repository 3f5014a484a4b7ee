package com.renteTix.birthdays.listeners;

import com.renteTix.birthdays.models.enums.MessageType;

public interface OnSendMessageChooserListener {
    /**
     * Carries the message type together with the contact's phone number.
     */
    void onSendMessageChosen(MessageType messageType, String phoneNumber);
}
