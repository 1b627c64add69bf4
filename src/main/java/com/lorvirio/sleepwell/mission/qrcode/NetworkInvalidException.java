package com.lorvirio.sleepwell.mission.qrcode;

import android.annotation.SuppressLint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A custom {@link java.lang.Exception} class used when a network is invalid.
 */
public class NetworkInvalidException extends Exception {

    /**
     * Source-only marker for error codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @SuppressLint("NewApi")
    public @interface ErrorCode {}

}
