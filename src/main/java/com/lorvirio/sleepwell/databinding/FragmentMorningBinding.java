/*
 * Holds the Morning tab views: five cards (weather, feeling, horoscope, energy, news), weather and
 * feeling images, a feeling text, and temperature, high and low texts. The class has only a
 * constructor and getRoot, so its creator must provide every view. All fields are final, so each
 * binding keeps one set of views.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the Morning tab: weather, feeling, horoscope, energy and news cards.
 */
public final class FragmentMorningBinding implements ViewBinding {
    /**
     * Unlike the other fields of this kind, this one is public. Reading it gives the same object
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView cardEnergy;
    @NonNull
    public final MaterialCardView cardFeeling;
    @NonNull
    public final MaterialCardView cardHoroscope;
    @NonNull
    public final MaterialCardView cardNews;
    @NonNull
    public final MaterialCardView cardWeather;
    @NonNull
    public final AppCompatImageView ivFeeling;
    @NonNull
    public final AppCompatImageView ivWeather;
    @NonNull
    public final AppCompatTextView tvFeeling;
    @NonNull
    public final AppCompatTextView tvHighest;
    @NonNull
    public final AppCompatTextView tvLowest;
    @NonNull
    public final AppCompatTextView tvTemp;

    public FragmentMorningBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView cardEnergy,
            @NonNull MaterialCardView cardFeeling,
            @NonNull MaterialCardView cardHoroscope,
            @NonNull MaterialCardView cardNews,
            @NonNull MaterialCardView cardWeather,
            @NonNull AppCompatImageView ivFeeling,
            @NonNull AppCompatImageView ivWeather,
            @NonNull AppCompatTextView tvFeeling,
            @NonNull AppCompatTextView tvHighest,
            @NonNull AppCompatTextView tvLowest,
            @NonNull AppCompatTextView tvTemp) {
        this.rootView = rootView;
        this.cardEnergy = cardEnergy;
        this.cardFeeling = cardFeeling;
        this.cardHoroscope = cardHoroscope;
        this.cardNews = cardNews;
        this.cardWeather = cardWeather;
        this.ivFeeling = ivFeeling;
        this.ivWeather = ivWeather;
        this.tvFeeling = tvFeeling;
        this.tvHighest = tvHighest;
        this.tvLowest = tvLowest;
        this.tvTemp = tvTemp;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the rootView field, so direct field reads and getRoot always agree.
        return rootView;
    }
}
