package com.lorvirio.sleepwell.mission.qrcode;

/**
 * An {@link Action} that copies the password of a scanned Wi-Fi code.
 */
public class CopyPasskeyAction extends Action {

    /**
     * The single instance of this class.
     */
    public static CopyPasskeyAction instance;

    /**
     * Constructor for the class.
     * Initializes an object with the fields provided.
     *
     * @param actionString : The {@link String} to display for this action.
     * @param icon         : The icon's resource ID, or null for no icon.
     */
    public CopyPasskeyAction(String actionString, Integer icon) {
        super(actionString, icon);
    }

}
