package com.lorvirio.sleepwell.mission.qrcode;

/**
 * An {@link Action} that connects to a scanned Wi-Fi network.
 */
public class AddWiFiAction extends Action {

    /**
     * The single instance of this class.
     */
    public static AddWiFiAction instance;

    /**
     * Constructor for the class.
     * Initializes an object with the fields provided.
     *
     * @param actionString : The {@link String} to display for this action.
     * @param icon         : The icon's resource ID, or null for no icon.
     */
    public AddWiFiAction(String actionString, Integer icon) {
        super(actionString, icon);
    }

}
