package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for sound selection: a list, a card, a native ad template and a shimmer placeholder.
 */
public final class ActivitySelectSoundBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardView;
    public final TemplateView adTemplate;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Parameter order is recyclerView, shimmerLayout, adTemplate, cardView, not the field order.
     * It matches the language binding's constructor.
     */
    public ActivitySelectSoundBinding (@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
                                        @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TemplateView adTemplate,
                                        @NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.adTemplate = adTemplate;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
