package com.lorvirio.sleepwell.mission.qrcode;

import androidx.arch.core.util.Function;

/**
 * An {@link Action} that deals with a {@link Phone} {@link Data} object.
 */
public abstract class PhoneAction extends Action {

    /**
     * The {@link Function} this action uses.
     */
    public final Function converter;

    /**
     * Constructor for the class.
     * Initializes an object with the fields provided.
     *
     * @param actionString : The {@link String} to display for this action.
     * @param icon         : The icon's resource ID, or null for no icon.
     * @param converter    : The {@link Function} this action uses.
     */
    public PhoneAction(String actionString, Integer icon, Function converter) {
        // The converter is stored as given without a null check. Being final, it stays fixed for
        // the life of the action.
        super(actionString, icon);
        this.converter = converter;
    }

}
