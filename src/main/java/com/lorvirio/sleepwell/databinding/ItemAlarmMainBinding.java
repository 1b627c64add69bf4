/*
 * Wraps the alarm list item's root RelativeLayout, the only view kept, returned unchanged from
 * getRoot.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAlarmMainBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public ItemAlarmMainBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
