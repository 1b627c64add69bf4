package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for wallpaper selection: a card and a list under one root.
 */
public final class ActivitySelectWallpaperBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;

    /**
     * Both views must be non-null; getRoot returns only the root.
     */
    public ActivitySelectWallpaperBinding (@NonNull RelativeLayout rootView,
                                            @NonNull MaterialCardView cardView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
