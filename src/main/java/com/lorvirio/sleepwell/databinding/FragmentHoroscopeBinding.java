/*
 * Wraps the root and six views of one horoscope page: a share card, the inner content container,
 * and texts for title, description, lucky color and lucky number. Only a constructor and getRoot
 * exist, so the creator supplies every view already found. The fields are final, so each binding
 * stays tied to one page's views.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of one horoscope page; linRoot is the part that is shared as a picture.
 */
public final class FragmentHoroscopeBinding implements ViewBinding {
    /**
     * Private root; the public fields cover only the children.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView ivShare;
    @NonNull
    public final LinearLayoutCompat linRoot;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvLuckyColor;
    @NonNull
    public final AppCompatTextView tvLuckyNumber;
    @NonNull
    public final AppCompatTextView tvTitle;

    public FragmentHoroscopeBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView ivShare,
            @NonNull LinearLayoutCompat linRoot,
            @NonNull AppCompatTextView tvDesc,
            @NonNull AppCompatTextView tvLuckyColor,
            @NonNull AppCompatTextView tvLuckyNumber,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivShare = ivShare;
        this.linRoot = linRoot;
        this.tvDesc = tvDesc;
        this.tvLuckyColor = tvLuckyColor;
        this.tvLuckyNumber = tvLuckyNumber;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
