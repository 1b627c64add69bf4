package com.lorvirio.sleepwell.mission.qrcode;

/**
 * An {@link Action} that sends an email to a scanned address.
 */
public class EmailAction extends Action {

    /**
     * The single instance of this class.
     */
    public static EmailAction instance;

    /**
     * Constructor for the class.
     * Initializes an object with the fields provided.
     *
     * @param actionString : The {@link String} to display for this action.
     * @param icon         : The icon's resource ID, or null for no icon.
     */
    public EmailAction(String actionString, Integer icon) {
        super(actionString, icon);
    }

}
