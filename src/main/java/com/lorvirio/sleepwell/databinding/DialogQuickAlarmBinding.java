/*
 * Keeps references to a dialog's root RelativeLayout, two image views and a text label, all
 * supplied by whoever constructs it. getRoot returns that root, so the binding can serve wherever
 * a ViewBinding is expected, for example as a dialog's content view.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DialogQuickAlarmBinding implements ViewBinding {
    /**
     * Private, unlike the other views; callers reach it through getRoot.
     */
    private final RelativeLayout rootView;
    public final AppCompatImageView ivPrimary;
    public final AppCompatImageView ivSecondary;
    public final AppCompatTextView tvLabel;

    /**
     * Of the fifteen arguments only the first and the last three are kept. The RelativeLayout
     * becomes the root, and the two image views and the text view fill ivPrimary, ivSecondary and
     * tvLabel in that order.
     */
    public DialogQuickAlarmBinding(RelativeLayout relativeLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, MaterialCardView materialCardView5, MaterialCardView materialCardView6, MaterialCardView materialCardView7, MaterialCardView materialCardView8, MaterialCardView materialCardView9, MaterialCardView materialCardView10, MaterialCardView materialCardView11, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        this.rootView = relativeLayout;
        this.ivPrimary = appCompatImageView;
        this.ivSecondary = appCompatImageView2;
        this.tvLabel = appCompatTextView;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }
}
