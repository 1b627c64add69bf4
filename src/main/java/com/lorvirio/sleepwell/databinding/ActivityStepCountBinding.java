/*
 * Holds a root RelativeLayout, three cards and a WheelView, stored by the constructor and exposed
 * as final fields. The shape matches the shake and squat bindings.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.wx.wheelview.widget.WheelView;

public final class ActivityStepCountBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardStart;
    public final MaterialCardView cardMiddle;
    public final MaterialCardView cardEnd;
    public final WheelView wheelView;

    public ActivityStepCountBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardStart,
            @NonNull MaterialCardView cardMiddle, @NonNull MaterialCardView cardEnd,
            @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.cardStart = cardStart;
        this.cardMiddle = cardMiddle;
        this.cardEnd = cardEnd;
        this.wheelView = wheelView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
