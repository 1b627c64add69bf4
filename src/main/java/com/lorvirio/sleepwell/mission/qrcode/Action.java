package com.lorvirio.sleepwell.mission.qrcode;

/**
 * Something that can be done with a scanned {@link Data} object; {@link Type} lists the actions
 * that fit each kind of data.
 */
public abstract class Action {

    /**
     * The {@link String} to display for this action.
     */
    public final String actionString;

    /**
     * The icon's resource ID, or null for no icon.
     */
    public final Integer icon;

    /**
     * Constructor for the class.
     *
     * @param actionString : The {@link String} to display for this action.
     * @param icon         : The icon's resource ID, or null for no icon.
     */
    public Action(String actionString, Integer icon) {
        this.actionString = actionString;
        this.icon = icon;
    }

}
