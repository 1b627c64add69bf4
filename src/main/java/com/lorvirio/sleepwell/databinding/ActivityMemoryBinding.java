/*
 * Keeps typed references to the memory mission setup views: level cards with labels, a
 * RecyclerView, the repeat wheel and three action cards. It matches the maths setup binding field
 * for field, except that rvList stands where tvSelectLevel does. Only the constructor creates an
 * instance, and it stores each argument unchanged.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.wx.wheelview.widget.WheelView;

/**
 * Binding for the memory mission setup: five level cards with their labels, the sample grid,
 * the repeat wheel, and the back, preview and complete buttons.
 */
public final class ActivityMemoryBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView btnComplete;
    public final MaterialCardView btnPreview;
    public final MaterialCardView cardEasy;
    public final MaterialCardView cardHard;
    public final MaterialCardView cardNormal;
    public final MaterialCardView cardVeryEasy;
    public final MaterialCardView cardVeryHard;
    public final MaterialCardView ivBack;
    /**
     * This binding sets no adapter on the list, so attaching one is left to whoever uses the
     * binding.
     */
    public final RecyclerView rvList;
    public final AppCompatTextView tvEasy;
    public final AppCompatTextView tvHard;
    public final AppCompatTextView tvNormal;
    public final AppCompatTextView tvVeryEasy;
    public final AppCompatTextView tvVeryHard;
    public final WheelView wheelview;

    /**
     * Arguments run in field order. Eight MaterialCardView parameters come first in a row, so a
     * swapped pair among them still compiles.
     */
    public ActivityMemoryBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnComplete,
                                 @NonNull MaterialCardView btnPreview, @NonNull MaterialCardView cardEasy,
                                 @NonNull MaterialCardView cardHard, @NonNull MaterialCardView cardNormal,
                                 @NonNull MaterialCardView cardVeryEasy, @NonNull MaterialCardView cardVeryHard,
                                 @NonNull MaterialCardView ivBack, @NonNull RecyclerView rvList,
                                 @NonNull AppCompatTextView tvEasy, @NonNull AppCompatTextView tvHard,
                                 @NonNull AppCompatTextView tvNormal, @NonNull AppCompatTextView tvVeryEasy,
                                 @NonNull AppCompatTextView tvVeryHard, @NonNull WheelView wheelview) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.btnPreview = btnPreview;
        this.cardEasy = cardEasy;
        this.cardHard = cardHard;
        this.cardNormal = cardNormal;
        this.cardVeryEasy = cardVeryEasy;
        this.cardVeryHard = cardVeryHard;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.tvEasy = tvEasy;
        this.tvHard = tvHard;
        this.tvNormal = tvNormal;
        this.tvVeryEasy = tvVeryEasy;
        this.tvVeryHard = tvVeryHard;
        this.wheelview = wheelview;
    }

    /**
     * Returns the same root on every call; no view is created or looked up here.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
