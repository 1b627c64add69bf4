package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for the guide screen: a ViewPager2 paired with a dots indicator.
 */
public final class ActivityGuideBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final DotsIndicator dotsIndicator;
    public final ViewPager2 viewPager;

    /**
     * Both children must be non-null and belong to rootView's layout.
     */
    public ActivityGuideBinding (@NonNull RelativeLayout rootView, @NonNull DotsIndicator dotsIndicator,
                                  @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
