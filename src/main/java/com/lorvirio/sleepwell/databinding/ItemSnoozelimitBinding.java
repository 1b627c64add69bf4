/*
 * Wraps the snooze-limit item's root RelativeLayout, the only view kept, and returns it unchanged
 * from getRoot.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSnoozelimitBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public ItemSnoozelimitBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
