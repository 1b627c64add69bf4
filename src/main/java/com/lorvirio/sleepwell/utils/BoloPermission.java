/*
 * Wraps a Context passed in at construction and has no other members.
 */
package com.lorvirio.sleepwell.utils;

import android.content.Context;

public class BoloPermission {

    public final Context context;

    public BoloPermission(Context context) {
        this.context = context;
    }
}
