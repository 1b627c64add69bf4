/*
 * Holds a root RelativeLayout and two child views, set once by the constructor and read through
 * public final fields and getRoot. Nothing here inflates or looks up views, so the caller supplies
 * views already taken from one layout.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the permission screen: the Allow card and the notification row under the root.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView btnAllow;
    public final LinearLayoutCompat linPermNotification;

    /**
     * Arguments are stored unchecked.
     */
    public ActivityPermissionBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnAllow,
                                       @NonNull LinearLayoutCompat linPermNotification) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.linPermNotification = linPermNotification;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
