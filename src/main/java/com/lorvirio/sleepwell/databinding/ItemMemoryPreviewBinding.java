/*
 * Inflates item_memory_preview and wraps its root card, which is the whole tile, without looking
 * up any child views. The view is inflated detached and added to parent only when attachToParent
 * is set.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

/**
 * One tile of the memory mission at ring time (item_memory_preview).
 */
public final class ItemMemoryPreviewBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public ItemMemoryPreviewBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemoryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only lends layout params at this step.
        View root = inflater.inflate(R.layout.item_memory_preview, parent, false);
        if (attachToParent) {
            // parent is nullable, but passing null with attachToParent true makes addView throw.
            parent.addView(root);
        }
        // The layout's root must be a MaterialCardView or the cast throws ClassCastException.
        return new ItemMemoryPreviewBinding((MaterialCardView) root);
    }
}
