package com.lorvirio.sleepwell.mission.qrcode;

/**
 * An {@link Action} that deals with an {@link SMS} {@link Data} object.
 */
public class SMSAction extends Action {

    /**
     * The single instance of this class.
     */
    public static SMSAction instance;

    /**
     * Constructor for the class.
     * Initializes an object with the fields provided.
     *
     * @param actionString : The {@link String} to display for this action.
     * @param icon         : The icon's resource ID, or null for no icon.
     */
    public SMSAction(String actionString, Integer icon) {
        // This does not set instance. Type creates the shared one only while SMSAction.instance is
        // still null.
        super(actionString, icon);
    }

}
