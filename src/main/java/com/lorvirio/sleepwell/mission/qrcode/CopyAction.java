package com.lorvirio.sleepwell.mission.qrcode;

/**
 * An {@link Action} that copies the description of any {@link Data} object.
 */
public class CopyAction extends Action {

    /**
     * The single instance of this class.
     */
    public static CopyAction instance;

    /**
     * Constructor for the class.
     * Initializes an object with the fields provided.
     *
     * @param actionString : The {@link String} to display for this action.
     * @param icon         : The icon's resource ID, or null for no icon.
     */
    public CopyAction(String actionString, Integer icon) {
        super(actionString, icon);
    }

}
