package com.lorvirio.sleepwell.mission.qrcode;

import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * A {@link Data} object used to represent a URL.
 */
public class URL extends Data {

    /**
     * The URL to open.
     */
    public final String url;

    /**
     * Constructor for the class.
     *
     * @param bookmark : A {@link Barcode.UrlBookmark} object to create a new instance from.
     */
    public URL(Barcode.UrlBookmark bookmark) {
        bookmark.getTitle();
        url = bookmark.getUrl();
    }

    /**
     * Returns a description for the given data. Returns a single {@link String}
     * in this object's case.
     *
     * @return String representation of the object.
     */
    @Override
    public final String describe() {
        return url;
    }

}
