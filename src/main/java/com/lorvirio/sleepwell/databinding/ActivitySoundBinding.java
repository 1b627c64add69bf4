package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the sound screen, with the same views as the sleep sound binding.
 */
public final class ActivitySoundBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final ViewPager2 viewPager;

    /**
     * All three children must be non-null; getRoot returns the RelativeLayout root.
     */
    public ActivitySoundBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
            @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
