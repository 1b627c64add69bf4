/*
 * Inflates item_memory, whose root card is the whole tile, and wraps it with no child lookups. The
 * view is inflated detached and added to parent only when asked.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for one tile of the memory grid; the tile is the root card itself.
 */
public final class ItemMemoryBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public ItemMemoryBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout's root must be a MaterialCardView or this cast throws ClassCastException.
        MaterialCardView root = (MaterialCardView) inflater.inflate(R.layout.item_memory, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return new ItemMemoryBinding(root);
    }
}
