package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the bedtime screen, including a native ad template and a shimmer placeholder layout.
 */
public final class ActivityGoToBedBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardView;
    public final TemplateView adTemplate;
    public final ShimmerFrameLayout shimmerLayout;
    public final TimePicker timePicker;

    /**
     * Arguments must be non-null; the ad template comes second, after the card, matching the field
     * order.
     */
    public ActivityGoToBedBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
            @NonNull TemplateView adTemplate, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TimePicker timePicker) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.adTemplate = adTemplate;
        this.shimmerLayout = shimmerLayout;
        this.timePicker = timePicker;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
