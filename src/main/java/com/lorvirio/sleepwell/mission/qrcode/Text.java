package com.lorvirio.sleepwell.mission.qrcode;

/**
 * A {@link Data} object representing miscellaneous text that should be displayed.
 */
public class Text extends Data {

    /**
     * The text to display.
     */
    public final String text;

    /**
     * Constructor for the class.
     *
     * @param text : The text to be stored.
     */
    public Text(String text) {
        // Stored as given. describe() returns it unchanged, so a null text gives a null
        // description.
        this.text = text;
    }

    /**
     * Returns a description for the given data. Returns a single {@link String}
     * in this object's case.
     *
     * @return String representation of the object.
     */
    @Override
    public final String describe() {
        return text;
    }

}
