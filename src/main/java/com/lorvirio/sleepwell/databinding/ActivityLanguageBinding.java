package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the language list screen, with a native ad template.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final TemplateView adTemplate;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Parameter order differs from field order: recyclerView, shimmerLayout, adTemplate, then
     * cardView. Callers must follow the parameters.
     */
    public ActivityLanguageBinding (@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TemplateView adTemplate, @NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.adTemplate = adTemplate;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
