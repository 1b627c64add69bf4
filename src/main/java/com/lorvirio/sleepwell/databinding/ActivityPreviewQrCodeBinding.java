package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for the QR code preview: a card, a linear progress bar and two text views.
 */
public final class ActivityPreviewQrCodeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardView;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textValue;

    /**
     * textTitle and textValue share a type, so a swap compiles but puts the title in the value
     * view; keep the given order.
     */
    public ActivityPreviewQrCodeBinding (@NonNull RelativeLayout rootView,
                                          @NonNull MaterialCardView cardView, @NonNull LinearProgressIndicator progressIndicator,
                                          @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textValue) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.progressIndicator = progressIndicator;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
