package com.renteTix.birthdays.listeners;

import com.renteTix.birthdays.models.enums.MessageType;

public interface OnSendMessageChooserListener {
    /**
     * Carries the message type together with a name.
     */
    void onSendMessageChosen(MessageType messageType, String name);
}
