/*
 * Holds the views of the month-by-month feeling log: back and arrow cards, a month-and-year label
 * and a ViewPager2, under a RelativeLayout root. The constructor only stores its root and five
 * views. The views must be found before construction, since nothing here looks them up.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the month-by-month feeling log.
 */
public final class ActivityMorningFeelingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView cardLeftArrow;
    @NonNull
    public final MaterialCardView cardRightArrow;
    @NonNull
    public final MaterialCardView ivBack;
    @NonNull
    public final AppCompatTextView tvMonthYear;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Three cards of the same type lead the list, so cardLeftArrow and cardRightArrow swapped at a
     * call site would compile and reverse the arrows.
     */
    public ActivityMorningFeelingBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView cardLeftArrow,
            @NonNull MaterialCardView cardRightArrow,
            @NonNull MaterialCardView ivBack,
            @NonNull AppCompatTextView tvMonthYear,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cardLeftArrow = cardLeftArrow;
        this.cardRightArrow = cardRightArrow;
        this.ivBack = ivBack;
        this.tvMonthYear = tvMonthYear;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
