package com.lorvirio.sleepwell.mission.qrcode;

import androidx.arch.core.util.Function;

/**
 * A {@link PhoneAction} that calls the phone number.
 */
public class CallPhoneAction extends PhoneAction {

    /**
     * Constructor for the class.
     * Initializes an object with the fields provided.
     *
     * @param actionString : The {@link String} to display for this action.
     * @param icon         : The icon's resource ID, or null for no icon.
     * @param converter    : Turns the {@link Phone} object into the tel: URI to dial.
     */
    public CallPhoneAction(String actionString, Integer icon, Function converter) {
        super(actionString, icon, converter);
    }

}
