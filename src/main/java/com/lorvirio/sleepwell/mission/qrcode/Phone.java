package com.lorvirio.sleepwell.mission.qrcode;

import com.lorvirio.sleepwell.App;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Objects;

/**
 * A {@link Data} object representing a phone number.
 */
public class Phone extends Data {

    /**
     * The phone number.
     */
    public final String number;

    /**
     * The phone number type. Can be one of the following:
     * 0 (unknown), 1 (work), 2 (home), 3 (fax), 4 (mobile).
     */
    public final int type;

    /**
     * Constructor for the object.
     * Creates a new instance from the data in the specified {@link Barcode.Phone} object.
     *
     * @param phone : The phone object to use data from.
     */
    public Phone(Barcode.Phone phone) {
        // Both values are read once from the scanned barcode. The fields are final, so they never
        // change afterwards.
        number = phone.getNumber();
        type = phone.getType();
    }

    /**
     * Returns a description for the given data.
     *
     * @return String representation of the object.
     */
    @Override
    public final String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append(number);
        builder.append(" (");
        String typeName;
        // Only types 0 to 4 have a label. Any other value throws InvalidTypeException, so
        // describe() fails instead of printing a raw number. Example: number 5551234 with type 4
        // gives "5551234 (Mobile)" with the default labels.
        switch (type) {
            case 0: // unknown
                typeName = App.getStringOrDefault(2131952412, "Unknown");
                break;
            case 1: // work
                typeName = App.getStringOrDefault(2131952435, "Work");
                break;
            case 2: // home
                typeName = App.getStringOrDefault(2131952293, "Home");
                break;
            case 3: // fax
                typeName = App.getStringOrDefault(2131952281, "Fax");
                break;
            case 4: // mobile
                typeName = App.getStringOrDefault(2131952318, "Mobile");
                break;
            default:
                throw new InvalidTypeException("No type int: " + type);
        }
        builder.append(typeName).append(")");
        return builder.toString();
    }

    /**
     * Returns whether or not this object should be deemed equal to the passed parameter.
     *
     * @param obj : The object to compare this object to.
     *
     * @return True if the two objects are the same, false otherwise.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // Equality also needs the Data parent to report equal, not just matching number and type.
        if (!super.equals(obj)) return false;
        Phone phone = (Phone) obj;
        // The cheap int comparison runs first, and number is compared by content, not identity.
        return this.type == phone.type && this.number.equals(phone.number);
    }

    /**
     * Returns a unique hash code for the given object.
     *
     * @return Hash code.
     */
    @Override
    public final int hashCode() {
        int type = this.type;
        String number = this.number;
        // Hashes the parent hash plus the same two fields that equals compares, so equal phones
        // get equal hashes.
        return Objects.hash(super.hashCode(), number, type);
    }

}
