package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the permission screen: a card and a linear container under the root.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardView;
    public final LinearLayoutCompat layoutContainer;

    /**
     * Both views must be non-null; getRoot returns only the root.
     */
    public ActivityPermissionBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
                                       @NonNull LinearLayoutCompat layoutContainer) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.layoutContainer = layoutContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
