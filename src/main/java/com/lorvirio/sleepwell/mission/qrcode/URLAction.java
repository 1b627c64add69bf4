package com.lorvirio.sleepwell.mission.qrcode;

/**
 * A {@link Action} that deals with a {@link URL} {@link Data} object.
 */
public class URLAction extends Action {

    /**
     * The single instance of this class.
     */
    public static URLAction instance;

    /**
     * Constructor for the class.
     * Initializes an object with the fields provided.
     *
     * @param actionString : The {@link String} to display for this action.
     * @param icon         : The icon's resource ID, or null for no icon.
     */
    public URLAction(String actionString, Integer icon) {
        super(actionString, icon);
    }

}
