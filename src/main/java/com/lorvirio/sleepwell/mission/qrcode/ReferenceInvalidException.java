package com.lorvirio.sleepwell.mission.qrcode;

/**
 * An {@link Exception} thrown when a reference is invalid.
 */
public class ReferenceInvalidException extends Exception {

    /**
     * The constructor for the class. Passes its only parameter to its parent class.
     *
     * @param string : The message to pass to the super class.
     */
    public ReferenceInvalidException(String string) {
        // The message is kept by Exception and is returned unchanged by getMessage.
        super(string);
    }

}
