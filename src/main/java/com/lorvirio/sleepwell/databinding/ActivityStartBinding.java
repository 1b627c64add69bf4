/*
 * Holds a root RelativeLayout and one card, both set once by the constructor. getRoot returns the
 * root, and the card is read from its public field.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityStartBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardView;

    public ActivityStartBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
