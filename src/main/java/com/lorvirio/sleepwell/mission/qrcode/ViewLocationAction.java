package com.lorvirio.sleepwell.mission.qrcode;

/**
 * An {@link Action} that deals with a geolocation {@link Data} object.
 */
public class ViewLocationAction extends Action {

    /**
     * The single instance of this class.
     */
    public static ViewLocationAction instance;

    /**
     * Constructor for the class.
     * Initializes an object with the fields provided.
     *
     * @param actionString : The {@link String} to display for this action.
     * @param icon         : The icon's resource ID, or null for no icon.
     */
    public ViewLocationAction(String actionString, Integer icon) {
        super(actionString, icon);
    }

}
