package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the first setup screen: a container, a card, a shimmer placeholder and a time
 * picker.
 */
public final class ActivityFirstSetBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayoutCompat layoutContainer;
    public final MaterialCardView cardView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TimePicker timePicker;

    /**
     * All four child views must be non-null and come from the same layout as rootView; getRoot
     * returns only rootView.
     */
    public ActivityFirstSetBinding (@NonNull RelativeLayout rootView,
                                     @NonNull LinearLayoutCompat layoutContainer, @NonNull MaterialCardView cardView,
                                     @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TimePicker timePicker) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
        this.timePicker = timePicker;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
