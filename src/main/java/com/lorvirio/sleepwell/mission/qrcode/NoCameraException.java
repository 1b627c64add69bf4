package com.lorvirio.sleepwell.mission.qrcode;

/**
 * A custom {@link Exception} class thrown when no camera is available.
 */
public class NoCameraException extends Exception {

    /**
     * Constructor for the exception class.
     *
     * @param message : The message to pass on to the super class.
     */
    public NoCameraException(String message) {
        // The message is kept by Exception and is returned unchanged by getMessage.
        super(message);
    }

}
