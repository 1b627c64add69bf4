/*
 * Groups the horoscope screen's views: the Today and Tomorrow cards with their labels, the
 * ViewPager2, the zodiac image and name, the date label, and the back and settings cards. The
 * constructor records each view once in a final field, and getRoot returns the root
 * RelativeLayout. The class holds no other state and does not connect the cards to the pager,
 * leaving that to the code that builds it.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the horoscope screen with its Today/Tomorrow pager.
 */
public final class ActivityHoroScopeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView cardToday;
    @NonNull
    public final MaterialCardView cardTomorrow;
    @NonNull
    public final MaterialCardView ivBack;
    @NonNull
    public final MaterialCardView ivSettings;
    @NonNull
    public final AppCompatImageView ivZodiac;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvToday;
    @NonNull
    public final AppCompatTextView tvTomorrow;
    @NonNull
    public final AppCompatTextView tvZodiacName;
    /**
     * viewPager is a ViewPager2, whose pages come from a RecyclerView adapter, so this binding
     * only gives access to the pager; the pages' own views are not among these fields.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityHoroScopeBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView cardToday,
            @NonNull MaterialCardView cardTomorrow,
            @NonNull MaterialCardView ivBack,
            @NonNull MaterialCardView ivSettings,
            @NonNull AppCompatImageView ivZodiac,
            @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvToday,
            @NonNull AppCompatTextView tvTomorrow,
            @NonNull AppCompatTextView tvZodiacName,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cardToday = cardToday;
        this.cardTomorrow = cardTomorrow;
        this.ivBack = ivBack;
        this.ivSettings = ivSettings;
        this.ivZodiac = ivZodiac;
        this.tvDate = tvDate;
        this.tvToday = tvToday;
        this.tvTomorrow = tvTomorrow;
        this.tvZodiacName = tvZodiacName;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
