package com.lorvirio.sleepwell.mission.qrcode;

import java.util.Objects;

/**
 * The contents of a scanned code: a phone number, an SMS, a URL or plain text.
 */
public abstract class Data {

    /**
     * Returns a description for the given data.
     *
     * @return String representation of the object.
     */
    public abstract String describe();

    /**
     * Two data objects are equal when they are of the same kind and describe the same contents,
     * so the same code seen in several camera frames counts once.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        return Objects.equals(describe(), ((Data) obj).describe());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass().getName(), describe());
    }

}
