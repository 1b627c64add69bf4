/*
 * Stores a root RelativeLayout with a back card, a RecyclerView and a ViewPager2 given to the
 * constructor. It declares the same fields and types as the sound binding.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the sleep sound screen: the back card, the category tabs and a ViewPager2.
 */
public final class ActivitySleepSoundBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView ivBack;
    public final RecyclerView rvTabs;
    public final ViewPager2 viewPager;

    /**
     * Each argument goes straight into its field, with no null check beyond the declared types.
     */
    public ActivitySleepSoundBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivBack,
                                       @NonNull RecyclerView rvTabs, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvTabs = rvTabs;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
