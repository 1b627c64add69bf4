package com.lorvirio.sleepwell.mission.qrcode;

import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * A {@link Data} object representing an SMS message.
 */
public class SMS extends Data {

    /**
     * The body of the message.
     */
    public final String message;

    /**
     * The phone number to send the message to.
     */
    public final String phoneNumber;

    /**
     * Constructor for the class.
     * Creates a new instance from the data in the specified {@link Barcode.Sms} object.
     *
     * @param sms : The SMS object to use data from.
     */
    public SMS(Barcode.Sms sms) {
        // Both values come straight from the scanned Barcode.Sms and are final afterwards.
        phoneNumber = sms.getPhoneNumber();
        message = sms.getMessage();
    }

    /**
     * Returns a description for the given data.
     *
     * @return String representation of the object.
     */
    @Override
    public final String describe() {
        // Example: number 555 and message Hi give "To: 555\nContents:\nHi". A null part prints as
        // "null".
        return "To: " + phoneNumber + "\nContents:\n" + message;
    }

}
