package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the wake-up mission screen: a container, a card, a list and a shimmer placeholder.
 */
public final class ActivityWakeupMissionBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayoutCompat layoutContainer;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Order is layoutContainer, cardView, recyclerView, shimmerLayout, matching the fields; all
     * must be non-null and from one layout.
     */
    public ActivityWakeupMissionBinding (@NonNull RelativeLayout rootView,
                                          @NonNull LinearLayoutCompat layoutContainer, @NonNull MaterialCardView cardView,
                                          @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
