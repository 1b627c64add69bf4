/*
 * Keeps typed references to the sentence choice screen under a RelativeLayout root: three tab
 * cards each with a label, a pager, a back card and a Done label. The constructor stores each
 * argument once, and getRoot returns the root. Only the constructor creates an instance, so the
 * views must be found before it is called.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the sentence choice: three tab cards with their labels over a pager, back and Done.
 */
public final class ActivitySelectSentenceBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * cardBasic, cardMotivation and cardMyPhrases pair by name with tvBasic, tvMotivation and
     * tvMyPhrases; each card and each label is a separate view.
     */
    public final MaterialCardView cardBasic;
    public final MaterialCardView cardMotivation;
    public final MaterialCardView cardMyPhrases;
    public final MaterialCardView ivBack;
    public final AppCompatTextView tvBasic;
    public final AppCompatTextView tvDone;
    public final AppCompatTextView tvMotivation;
    public final AppCompatTextView tvMyPhrases;
    public final ViewPager2 viewPager;

    /**
     * Three tab cards and then the back card, all MaterialCardView, lead the list, so swapping two
     * of them causes no compile error.
     */
    public ActivitySelectSentenceBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardBasic,
                                         @NonNull MaterialCardView cardMotivation, @NonNull MaterialCardView cardMyPhrases,
                                         @NonNull MaterialCardView ivBack, @NonNull AppCompatTextView tvBasic,
                                         @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvMotivation,
                                         @NonNull AppCompatTextView tvMyPhrases, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cardBasic = cardBasic;
        this.cardMotivation = cardMotivation;
        this.cardMyPhrases = cardMyPhrases;
        this.ivBack = ivBack;
        this.tvBasic = tvBasic;
        this.tvDone = tvDone;
        this.tvMotivation = tvMotivation;
        this.tvMyPhrases = tvMyPhrases;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root passed to the constructor, unchanged.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
