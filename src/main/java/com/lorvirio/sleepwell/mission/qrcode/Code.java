package com.lorvirio.sleepwell.mission.qrcode;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Date;
import java.util.Objects;

/**
 * A scanned code: its {@link Data}, the {@link Type} of that data, the barcode format and when it
 * was scanned.
 */
public class Code {

    /**
     * The contents of the code.
     */
    public final Data data;

    /**
     * The kind of contents, with the actions that fit it.
     */
    public final Type type;

    /**
     * The barcode format, one of the Barcode.FORMAT_* values.
     */
    public final int format;

    /**
     * When the code was scanned.
     */
    public final Date date;

    /**
     * Constructor for the class.
     * Phones, SMS and URLs get their own data objects; every other kind keeps its raw text under
     * its own type.
     *
     * @param barcode : The scanned barcode to read.
     */
    public Code(Barcode barcode) {
        format = barcode.getFormat();
        date = new Date();
        switch (barcode.getValueType()) {
            case Barcode.TYPE_PHONE:
                data = new Phone(barcode.getPhone());
                type = Type.phoneType;
                break;
            case Barcode.TYPE_SMS:
                data = new SMS(barcode.getSms());
                type = Type.smsType;
                break;
            case Barcode.TYPE_URL:
                data = new URL(barcode.getUrl());
                type = Type.urlType;
                break;
            case Barcode.TYPE_EMAIL:
                data = new Text(barcode.getRawValue());
                type = Type.emailType;
                break;
            case Barcode.TYPE_CONTACT_INFO:
                data = new Text(barcode.getRawValue());
                type = Type.contactType;
                break;
            case Barcode.TYPE_WIFI:
                data = new Text(barcode.getRawValue());
                type = Type.wifiType;
                break;
            case Barcode.TYPE_GEO:
                data = new Text(barcode.getRawValue());
                type = Type.geoType;
                break;
            default:
                data = new Text(barcode.getRawValue());
                type = Type.textType;
        }
    }

    /**
     * The scan date is left out, so the same code read again is the same code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Code code = (Code) o;
        return format == code.format && type.creationID == code.type.creationID && data.equals(code.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, type.creationID, format);
    }

}
