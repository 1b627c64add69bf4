/*
 * Holds the root RelativeLayout, three cards and a WheelView, all fixed by the constructor. It
 * declares the same fields as the shake and step-count bindings.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.wx.wheelview.widget.WheelView;

public final class ActivitySquatBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardStart;
    public final MaterialCardView cardMiddle;
    public final MaterialCardView cardEnd;
    public final WheelView wheelView;

    /**
     * cardStart, cardMiddle and cardEnd share one type, so passing them in the wrong order still
     * compiles.
     */
    public ActivitySquatBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardStart,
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
