package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the weekly weather row (item_week); WeekWeatherAdapter looks these views up
 * itself.
 */
public final class ItemWeekWeatherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView ivWeather;
    @NonNull
    public final AppCompatTextView tvTemp;
    @NonNull
    public final AppCompatTextView tvTime;

    public ItemWeekWeatherBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivWeather, @NonNull AppCompatTextView tvTemp, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivWeather = ivWeather;
        this.tvTemp = tvTemp;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
