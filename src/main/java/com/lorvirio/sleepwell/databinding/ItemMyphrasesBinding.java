package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the phrases item; it declares no view references besides its root.
 */
public final class ItemMyphrasesBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public ItemMyphrasesBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
