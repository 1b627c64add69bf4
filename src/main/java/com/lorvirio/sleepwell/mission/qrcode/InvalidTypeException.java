package com.lorvirio.sleepwell.mission.qrcode;

/**
 * A {@link RuntimeException} thrown when a data object holds a type number it has no name for.
 */
public class InvalidTypeException extends RuntimeException {

    /**
     * Constructor for the exception class.
     *
     * @param message : The message to pass on to the super class.
     */
    public InvalidTypeException(String message) {
        super(message);
    }

}
